/*
 * Runs as a suspend block with its view's scope. repeatOnLifecycle collects the store's events
 * only while the view lifecycle is started, cancels the collection on stop and starts collecting
 * anew on each start.
 */
package post

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.post.action.ErrorEvent
import com.google.android.material.snackbar.Snackbar
import com.milarex.android.visit.R
import com.milarex.android.visit.post.ui.post.PostFragment
import kotlinx.coroutines.CoroutineScope
import support.PostItemHolder

/** Shows the post screen's one-off events while its view is started: an error as a snackbar. */
class PostOtherHandler(
    private val fragment: PostFragment,
    private val holder: PostItemHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.store.events.collect { event ->
                if (event is ErrorEvent) {
                    // Every error shows the same fixed short message, whatever the event carries.
                    Snackbar.make(holder.snackbarLayoutGroup, R.string.post_error, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }
}
