package Vb

import app.experience.share.MitaZaForm
import kotlinx.coroutines.flow.Flow

/**
 * The visual output editor's view model as a store: [state] the form as it stands (null until
 * loaded), [events] what the screen is told.
 */
class MitaZaEditStore(val state: Flow<State>, val events: Flow<Event>) {
    data class State(val form: MitaZaForm?)

    /** A request that failed ([error]) or a [message] for the user; the first handler that asks takes it. */
    class Event(private val error: Throwable? = null, private val message: String? = null) {
        private var handled = false

        fun onUnhandledError(handle: (Throwable) -> Unit) {
            val error = error ?: return
            if (!handled) {
                handled = true
                handle(error)
            }
        }

        fun onUnhandledMessage(handle: (String) -> Unit) {
            val message = message ?: return
            if (!handled) {
                handled = true
                handle(message)
            }
        }
    }
}
