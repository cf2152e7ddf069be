/*
 * Loads the draft for the store's document key, waits, checks premium status, and if allowed emits
 * VisibilityEvent(true) and then, after a further delay, VisibilityEvent(false). A DraftException
 * from any step is dispatched to the store as an ErrorEvent instead of propagating.
 */
package app.post.action

import app.profile.data.DraftException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PostSaver(
    val launcher: EditorStateStore,
    val resultCollector: FlowCollector<VisibilityEvent>,
) {
    suspend operator fun invoke() {
        try {
            launcher.draftLoader.load(launcher.documentKey)
            delay(TIMEOUT)
            val canContinue: Boolean = launcher.session.checkPremiumStatus()
            // A false check ends the call before either event is emitted.
            if (!canContinue) return
            resultCollector.emit(VisibilityEvent(true))
            delay(DELAY)
            resultCollector.emit(VisibilityEvent(false))
        } catch (cause: DraftException) {
            launcher.dispatch(ErrorEvent(cause))
        }
    }
}
