/*
 * Runs state collection only while the fragment's view lifecycle is at least STARTED:
 * repeatOnLifecycle starts a fresh collector on each start, cancels it on stop, and suspends until
 * the view lifecycle is destroyed.
 */
package mitaza

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.milarex.android.visit.profile.ui.edit.mitaza.ProfileMitaZaEditController
import com.milarex.android.visit.profile.ui.edit.mitaza.ProfileMitaZaEditDialogFragment
import formbinding.ProfileVisualOutputBinding

object MitaZaLifecycleLauncher {
    suspend fun dispatchToLifecycle(
        fragment: ProfileMitaZaEditDialogFragment,
        controller: ProfileMitaZaEditController,
        binding: ProfileVisualOutputBinding,
    ) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MitaZaStateCollector(fragment, controller, binding).run { collect() }
        }
    }
}
