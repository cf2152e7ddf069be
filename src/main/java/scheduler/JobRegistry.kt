package scheduler

import pending.Tracker

/** Another name of pending.PendingJobs: the same list of analytics trackers. */
object JobRegistry {
    @JvmField
    val jobs: ArrayList<Tracker> = pending.PendingJobs.jobs
}
