package constants

/** Fixed values of this build of the app. */
class Constants {
    /** The id the log service knows this app under. */
    val frologAppId: String = "visit-android"

    /** The web page of a profile link's path (e.g. "terms" or "help/profile"). */
    fun urlFor(path: String): String = "https://www.service.example/" + path.trimStart('/')
}
