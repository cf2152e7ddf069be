package jobs

import pending.Tracker

/** Another name of pending.PendingJobs: the same list of analytics trackers. */
object PendingJobs {
    @JvmField
    val jobs: ArrayList<Tracker> = pending.PendingJobs.jobs

    /** The same list, under the name the Java click listeners read. */
    @JvmField
    val entries: ArrayList<Tracker> = jobs
}
