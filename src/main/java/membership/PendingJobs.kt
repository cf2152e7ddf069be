package membership

import pending.Tracker

/** Another name of pending.PendingJobs: enqueue hands an event to every analytics tracker. */
object PendingJobs {
    @JvmField
    val jobs: ArrayList<Tracker> = pending.PendingJobs.jobs

    @JvmStatic
    fun enqueue(event: Any) = pending.PendingJobs.track(event)
}
