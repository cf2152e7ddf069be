package network

/**
 * The headers every API request carries: the app's name and version, whether the request is a
 * background fetch, the fork to route to, and extra headers; the functions are asked on each request.
 */
class AppHeadersConfig(
    @JvmField val appName: String,
    @JvmField val appVersion: String,
    @JvmField val backgroundFetch: () -> Any,
    @JvmField val forkIdentifier: () -> Any?,
    @JvmField val extraHeaders: () -> Any,
)
