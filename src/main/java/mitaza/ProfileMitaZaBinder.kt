/*
 * Fills the edit form's inputs once from the first non-null form in the store's state and then
 * returns; later state changes do not rewrite these fields from here.
 */
package mitaza

import com.milarex.android.visit.profile.ui.edit.mitaza.ProfileMitaZaEditDialogFragment
import formbinding.ProfileVisualOutputBinding
import keyboard.requestKeyboard
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ProfileMitaZaBinder(
    private val fragment: ProfileMitaZaEditDialogFragment,
    private val binding: ProfileVisualOutputBinding,
) {
    suspend fun bind() {
        // first() suspends until a state carries a form and then stops collecting, so the fill
        // below runs once per bind call.
        fragment.viewModel.store.state.map { it.form }.filterNotNull().first().apply {
            // Focus is requested only for an empty title. The keyboard is requested only if focus
            // was granted, because && skips requestKeyboard when requestFocus returns false.
            if (title.isEmpty() && binding.titleInput.requestFocus()) {
                binding.titleInput.requestKeyboard()
            }
            binding.titleInput.setText(title)
            binding.descriptionInput.setText(description)
            binding.urlInput.setText(url)
            binding.experienceSelector.setSelection(experiencesForSelect, selectedExperience)
            binding.companyNameInput.setCompanyNames(requestingCompanyNames)
            binding.privacyStatusSelector.setOptions(
                privacyStatusAllowedValues,
                privacyStatus,
            )
        }
    }
}
