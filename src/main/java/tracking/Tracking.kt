package tracking

import pending.Tracker

/** The app's analytics trackers (the same list app.profile.action.Analytics hands events to). */
object Tracking {
    @JvmField
    val trackers: ArrayList<Tracker> = pending.PendingJobs.jobs
}
