package pending

/**
 * The trackers that every analytics event is handed to, in the order they were added at start.
 */
object PendingJobs {
    @JvmField
    val jobs: ArrayList<Tracker> = ArrayList()

    /** Hands the event to every tracker. */
    @JvmStatic
    fun track(event: Any) {
        for (tracker in jobs.toList()) tracker.track(event)
    }
}
