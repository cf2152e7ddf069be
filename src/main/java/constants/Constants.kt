package constants

/** Fixed values of this build of the app. */
class Constants {
    /** The id the log service knows this app under. */
    val frologAppId: String = "visit-android"
}
