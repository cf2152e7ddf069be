/*
 * Maps each emission of the shared own-profile state into the skills dialog's state and sends
 * navigation requests through a channel for the dialog to carry out. Edits are only submitted
 * here; the screen changes when OwnProfileEdits emits again.
 */
package skillsui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.graphql.schema.PrivacyStatus
import app.profile.edit.EditableProfile
import app.profile.edit.OwnProfileEdits
import app.profile.edit.ProfileEditRequest
import com.milarex.android.visit.profile.R
import graphql.ProfileSkill
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import uistate.SkillsDialogState

/**
 * The own profile's skills as the skills dialog shows them, loading until the profile has been
 * loaded. Deleting, reordering and the section's privacy status go to OwnProfileEdits, which
 * updates the list at once.
 */
class SkillsDialogViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Buffered, so an event sent while nothing collects waits until the dialog collects;
     * receiveAsFlow hands each event to one collector, once.
     */
    private val navigation = Channel<SkillsDialogEvent>(Channel.BUFFERED)

    val state: Flow<SkillsDialogState> = OwnProfileEdits.profile.map { toState(it) }

    val events: Flow<SkillsDialogEvent> = navigation.receiveAsFlow()

    fun onCloseClicked() {
        navigation.trySend(SkillsDialogEvent.Close)
    }

    fun onAddSkillClick() {
        navigation.trySend(SkillsDialogEvent.OpenAddSkill)
    }

    fun onDeleteSkillClick(skillId: String) {
        OwnProfileEdits.submit(ProfileEditRequest.DeleteSkill(skillId))
    }

    fun onSkillsReordered(skills: List<ProfileSkill>) {
        // Only the ids travel, in the new order: skills with ids a, b, c dragged to c, a, b submit
        // [c, a, b].
        OwnProfileEdits.submit(ProfileEditRequest.ReorderSkills(skills.map { it.id }))
    }

    fun onPrivacySelected(privacyStatus: PrivacyStatus) {
        OwnProfileEdits.submit(ProfileEditRequest.SkillsPrivacyStatus(privacyStatus))
    }

    private fun toState(profile: EditableProfile): SkillsDialogState {
        // Null means the profile is not loaded yet, giving no title and isLoading true; an empty
        // list is a loaded profile with no skills.
        val skills = profile.skills
        return SkillsDialogState(
            title = if (skills == null) null else getApplication<Application>().getString(R.string.skills_title),
            skills = skills,
            isEditable = true,
            isLoading = skills == null,
            privacyStatus = profile.skillsPrivacyStatus,
            privacyStatusAllowedValues = profile.privacyStatusAllowedValues,
        )
    }
}
