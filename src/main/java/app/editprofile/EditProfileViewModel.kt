package app.editprofile

import app.profile.state.CancelProfileEdit
import app.profile.state.LeaveProfileEdit
import app.viewmodel.BaseViewModel

/**
 * The profile editor. Leaving with unsaved changes asks for confirmation; leaving without them, or
 * cancelling, closes the editor.
 */
class EditProfileViewModel : BaseViewModel<EditProfileState>(EditProfileState()) {
    override fun reduce(state: EditProfileState, action: Any): EditProfileState = when (action) {
        is EditProfileField -> state.copy(editingField = action, hasChanges = true)
        LeaveProfileEdit ->
            if (state.hasChanges) state.copy(isConfirmingLeave = true) else state.copy(isClosed = true)
        CancelProfileEdit -> state.copy(hasChanges = false, isConfirmingLeave = false, isClosed = true)
        else -> state
    }
}
