package app.tracking

/** A screen that names itself in analytics; [getInjectionKeys] are the keys it was injected under. */
interface TrackableScreen {
    fun getScreenName(): String

    fun getInjectionKeys(): Map<*, *>?
}
