// Stand-in for the shared SDK's accounts server configuration. The address is passed through
// ServerSetting.resolve so the SDK talks to the local replacement server.
package accountsshared

import localserver.ServerSetting

class AccountsConfig(appBaseUrl: String) {
    @JvmField
    val baseUrl: String = ServerSetting.resolve(appBaseUrl)
}
