/*
 * Starts the form-state collector each time the fragment's view reaches STARTED and cancels it
 * when the view stops, so the binding is updated only while the view is started.
 */
package syvilia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import viewbinding.ProfileAwardEditBinding
import com.milarex.android.visit.profile.ui.edit.award.ProfileSyviLiaDialogFragment

class SyviLiaStateLauncher(
    private val fragment: ProfileSyviLiaDialogFragment,
    private val binding: ProfileAwardEditBinding,
) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SyviLiaStateCollector(fragment, binding).run()
        }
    }
}
