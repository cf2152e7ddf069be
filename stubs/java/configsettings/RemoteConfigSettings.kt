// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings and its builder: how
// long a fetch may take and how often one may run.
package configsettings

import configvalues.ConfigDefaults

class RemoteConfigSettings {
    var fetchTimeoutInSeconds: Long = 60L

    var minimumFetchIntervalInSeconds: Long = ConfigDefaults.MINIMUM_FETCH_INTERVAL
}
