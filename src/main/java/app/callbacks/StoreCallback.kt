package app.callbacks

import timber.log.Timber

/** Callbacks of the stores; [kind] picks the body. */
class StoreCallback(private val kind: Int) : (Any) -> Unit {
    override fun invoke(event: Any) {
        when (kind) {
            // The profile edit screen's event-bus listener: the events are logged.
            8 -> Timber.d("Profile edit received %s", event)
            else -> throw IllegalStateException("StoreCallback kind $kind")
        }
    }
}
