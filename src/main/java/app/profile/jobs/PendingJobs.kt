package app.profile.jobs

import pending.Tracker

/** Another name of pending.PendingJobs: the same list of analytics trackers. */
object PendingJobs {
    @JvmField
    val items: ArrayList<Tracker> = pending.PendingJobs.jobs
}
