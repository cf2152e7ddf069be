/*
 * Collects the view model store's change flow into a StateCollector, but only while the fragment's
 * view is at least started.
 */
package app.mitatia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment
import app.common.StateCollector

suspend fun MitaTiaEditFragment.ChangeObserverLauncher() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel().store.changes.collect(StateCollector(11, this@ChangeObserverLauncher))
    }
}
