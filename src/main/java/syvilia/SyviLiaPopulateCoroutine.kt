/*
 * Fills the award edit form once from the view model's current state. It reads the first value of
 * the transformed form flow. If the title is empty, it focuses the title field and opens the
 * keyboard. It then writes title, description and url into the binding's view tag map and binds
 * the experience and privacy pickers.
 */
package syvilia

import app.experience.share.AwardForm
import viewbinding.ProfileAwardEditBinding
import com.milarex.android.visit.profile.ui.edit.award.ProfileSyviLiaDialogFragment
import flows.TransformedFlow
import keyboard.KeyboardUtils
import kotlinx.coroutines.flow.first
import ui.actionlist.util.ActionListUiKt

class SyviLiaPopulateCoroutine(
    private val fragment: ProfileSyviLiaDialogFragment,
    private val binding: ProfileAwardEditBinding,
) {
    suspend fun run() {
        // The form state is passed through two flow transforms and read once to fill the inputs.
        val form = TransformedFlow(TransformedFlow(fragment.viewModel.formState.state, 4), 6).first() as AwardForm
        // An empty title marks an unfilled form, so the cursor starts on the title field.
        if (form.title.isEmpty()) {
            val titleInput = binding.titleInput
            // The keyboard opens only if the field actually gained focus.
            if (titleInput.requestFocus()) {
                KeyboardUtils.showKeyboard(titleInput)
            }
        }

        val title = form.title
        // Each put is followed by its own postBindToView call, so the three text values go out one
        // at a time.
        ActionListUiKt.getViewTagMap(binding).put("title", title)
        ActionListUiKt.postBindToView(binding)

        // Gives the field the selectable experiences together with the current selection.
        binding.experienceField.bind(form.experiencesForSelect, form.selectedExperience)

        val description = form.description
        ActionListUiKt.getViewTagMap(binding).put("description", description)
        ActionListUiKt.postBindToView(binding)

        val url = form.url
        ActionListUiKt.getViewTagMap(binding).put("url", url)
        ActionListUiKt.postBindToView(binding)

        binding.privacyField.bind(
            form.privacyStatusAllowedValues,
            form.privacyStatus,
        )
    }
}
