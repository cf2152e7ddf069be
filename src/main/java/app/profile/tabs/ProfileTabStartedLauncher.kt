/*
 * Pushes each profile-tab state into the controller, collecting only while the fragment's view is
 * at least STARTED.
 */
package app.profile.tabs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.collect.StateCollector
import com.milarex.android.visit.profile.ui.tabs.ProfileTabController
import com.milarex.android.visit.profile.ui.tabs.ProfileTabFragment

class ProfileTabStartedLauncher(
    private val fragment: ProfileTabFragment,
    private val controller: ProfileTabController,
) {
    suspend fun run() {
        // Using viewLifecycleOwner rather than the fragment ties collection to the view, so it
        // does not outlive it.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.store.state.collect(StateCollector(9, controller))
        }
    }
}
