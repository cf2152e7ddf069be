package screens

/** A screen reported to analytics under [screenName], with extra attributes or none. */
interface GeneratedComponentOwner {
    val screenName: String

    fun getCustomAttributes(): Map<String?, Any>?
}
