/*
 * Passes every state the view-model store emits to the controller, along with the form binding and
 * fragment, so the controller redraws the form from each new state.
 */
package mitaza

import com.milarex.android.visit.profile.ui.edit.mitaza.ProfileMitaZaEditController
import com.milarex.android.visit.profile.ui.edit.mitaza.ProfileMitaZaEditDialogFragment
import formbinding.ProfileVisualOutputBinding

class MitaZaStateCollector(
    private val fragment: ProfileMitaZaEditDialogFragment,
    private val controller: ProfileMitaZaEditController,
    private val binding: ProfileVisualOutputBinding,
) {
    suspend fun collect() {
        fragment.viewModel.store.state
            .collect { controller.setData(it, binding, fragment) }
    }
}
