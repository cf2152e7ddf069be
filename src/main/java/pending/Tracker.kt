package pending

/** A destination of the app's analytics events. */
fun interface Tracker {
    fun track(event: Any)
}
