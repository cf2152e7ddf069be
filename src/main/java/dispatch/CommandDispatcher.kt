package dispatch

import bus.PendingEvents
import timber.log.Timber

/** Hands an analytics action on: it is logged and kept with the pending events. */
object CommandDispatcher {
    @JvmStatic
    fun dispatch(action: Any) {
        Timber.d("action %s", action)
        synchronized(PendingEvents.events) { PendingEvents.events.add(action) }
    }
}
