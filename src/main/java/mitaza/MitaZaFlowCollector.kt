/*
 * Collects the view-model store's event stream and passes each event's unhandled error and
 * unhandled message to the fragment's showError and showMessage.
 */
package mitaza

import com.milarex.android.visit.profile.ui.edit.mitaza.ProfileMitaZaEditDialogFragment

class MitaZaFlowCollector(
    private val fragment: ProfileMitaZaEditDialogFragment,
) {
    suspend fun collect() {
        fragment.viewModel.store.events.collect {
            it.onUnhandledError(fragment::showError)
            it.onUnhandledMessage(fragment::showMessage)
        }
    }
}
