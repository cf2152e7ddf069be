package tracking

/** A screen reported to analytics by name, with extra parameters or none. */
interface ScreenTracked {
    val screenName: String
    val screenParameters: Map<String, Any>?
}
