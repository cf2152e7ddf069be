package screens

/** A screen that names itself to analytics. */
interface ScreenNameProvider {
    val screenName: String
}
