/*
 * Collects through a new MitaZaFlowCollector each time the dialog's view reaches STARTED, and
 * cancels that collection when the view stops.
 */
package mitaza

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.milarex.android.visit.profile.ui.edit.mitaza.ProfileMitaZaEditDialogFragment

internal class ProfileMitaZaCollector(
    private val fragment: ProfileMitaZaEditDialogFragment,
) {
    suspend fun collect() = fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        MitaZaFlowCollector(fragment).collect()
    }
}
