// Stand-in for the shared SDK's server configuration. The app names its own server; the address is
// passed through ServerSetting.resolve so the SDK talks to the local replacement server.
package shared

import localserver.ServerSetting

class Config(appBaseUrl: String) {
    @JvmField
    val baseUrl: String = ServerSetting.resolve(appBaseUrl)
}
