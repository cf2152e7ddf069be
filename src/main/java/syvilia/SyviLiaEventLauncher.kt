/*
 * Runs the event collector only while the fragment's view is at least STARTED, cancels it on stop,
 * and starts a fresh one on the next start.
 */
package syvilia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.milarex.android.visit.profile.ui.edit.award.ProfileSyviLiaDialogFragment

class SyviLiaEventLauncher(
    private val fragment: ProfileSyviLiaDialogFragment,
) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SyviLiaEventCollector(fragment).run()
        }
    }
}
