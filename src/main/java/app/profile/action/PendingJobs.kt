package app.profile.action

import pending.Tracker

/** Another name of pending.PendingJobs: the same list of analytics trackers. */
object PendingJobs {
    @JvmField
    val jobs: ArrayList<Tracker> = pending.PendingJobs.jobs

    @JvmField
    val queue: ArrayList<Tracker> = pending.PendingJobs.jobs
}
