/*
 * Fills the edit form from the first experience the state yields. Before the focus step, the
 * binding's model tag map is told whether that experience is education. After a short delay, the
 * first empty text field gets focus and the keyboard.
 */
package app.mitatia

import app.apply.ItemSelector
import app.experience.share.Education
import app.experience.share.ExperienceBase
import app.profile.action.ProfileTapAction
import app.profile.binding.MitaTiaEditBinding
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaEditFragment
import keyboard.showKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

suspend fun MitaTiaEditFragment.InitialFocusHandler(binding: MitaTiaEditBinding) {
    val formState = viewModel().store.state
    // Suspends until ItemSelector emits and takes only that first value. The cast throws if the
    // value is not an ExperienceBase.
    val experience = ItemSelector(formState, 9).first() as ExperienceBase
    binding.companyNameEditText.setText(experience.name)
    val map = ProfileTapAction.getModelTagMap(binding)
    map.put("isEducationForm", experience is Education)
    ProfileTapAction.postBindModelHolder(binding)
    delay(300L)
    // Focus the first empty field; nothing to do when all are filled in
    val target = when {
        experience.name.isEmpty() -> binding.companyNameEditText
        experience.positionOrMajor.isEmpty() -> binding.positionEditText
        experience.description.isEmpty() -> binding.descriptionEditText
        else -> return
    }
    // The keyboard is shown only when the focus request succeeds.
    if (target.requestFocus()) {
        target.showKeyboard()
    }
}
