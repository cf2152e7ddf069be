/*
 * Binds the bookmark view model's state to the controller and pager while the fragment's view is
 * at least STARTED.
 */
package app.profile.tabs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.bind.BindingCollector
import com.milarex.android.visit.profile.ui.tabs.BookmarkTabController

class BookmarkStartedLauncher(
    private val owner: BookmarkTabFragment,
    private val controller: BookmarkTabController,
    private val pager: H9.H_2,
) {
    suspend fun run() {
        // Suspends until the view lifecycle is destroyed, restarting collection each time the view
        // comes back to STARTED.
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (owner.viewModelLazy.value as BookmarkTabViewModel).store.state.collect(
                BindingCollector(controller, 24, pager),
            )
        }
    }
}
