/*
 * Restarts state collection for the link collection edit screen each time the fragment's view
 * lifecycle reaches STARTED, and cancels it when the view falls below STARTED.
 */
package app.profile.linkcollection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.milarex.android.visit.profile.ui.edit.linkcollection.ProfileLinkCollectionEditFragment
import kotlinx.coroutines.CoroutineScope

/** Runs [ObserveStateSuspendLambda] while the fragment's view is at least started. */
class LifecycleCollector(
    private val fragment: ProfileLinkCollectionEditFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view lifecycle is used, so collection also ends when the view is destroyed while the
        // fragment instance lives on.
        val lifecycleOwner = fragment.viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        lifecycleOwner.repeatOnLifecycle(state, ObserveStateSuspendLambda(fragment))
    }
}
