package tracking

/** A screen that names itself for tracking. */
interface ScreenNameProvider {
    fun screenName(): String

    fun screenParams(): Map<String, Any>?
}
