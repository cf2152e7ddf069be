// The one setting that points the app's servers at this machine. The app's code names its own base
// URLs (https://www.service.example, https://accounts.service.example); the stand-ins that take a
// base URL (the REST service builder, the GraphQL and Ktor configs) pass it through resolve(), which
// keeps the path and swaps scheme, host and port for the replacement server's address.
package localserver

object ServerSetting {
    /** System property that overrides the address; the start command and the tests set it. */
    const val PROPERTY = "visit.server.url"

    @JvmStatic
    val address: String
        get() = (System.getProperty(PROPERTY) ?: "http://127.0.0.1:8787").trimEnd('/')

    /** https://accounts.service.example/v1/ -> http://127.0.0.1:8787/v1/ */
    @JvmStatic
    fun resolve(appUrl: String): String {
        val afterScheme = appUrl.substringAfter("://", appUrl)
        val path = afterScheme.indexOf('/').let { if (it < 0) "" else afterScheme.substring(it) }
        return address + path
    }
}
