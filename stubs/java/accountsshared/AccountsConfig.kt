// Stand-in for the shared SDK's accounts server configuration. The address is passed through
// ServerSetting.resolve so the SDK talks to the local replacement server.
package accountsshared

import localserver.ServerSetting

class AccountsConfig(private val appBaseUrl: String) {
    /** Resolved on each read, so a server started after the app still receives its requests. */
    val baseUrl: String
        get() = ServerSetting.resolve(appBaseUrl)
}
