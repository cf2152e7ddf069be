package trackers

import controllers.ConstraintListener

/** A constraint tracker with listeners; stops tracking when the last one is removed. */
abstract class BroadcastReceiverTracker {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = LinkedHashSet<ConstraintListener>()

    abstract fun stopTracking()
}
