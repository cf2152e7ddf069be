// Stand-in for the shared SDK's server configuration. The app names its own server; the address is
// passed through ServerSetting.resolve so the SDK talks to the local replacement server.
package shared

import localserver.ServerSetting

class Config(private val appBaseUrl: String) {
    /** Resolved on each read, so a server started after the app still receives its requests. */
    val baseUrl: String
        get() = ServerSetting.resolve(appBaseUrl)
}
