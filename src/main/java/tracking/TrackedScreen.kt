package tracking

/** A screen reported to analytics by name, with extra parameters or none. */
interface TrackedScreen {
    val screenName: String
    val trackingParams: Map<*, *>? get() = null
}
