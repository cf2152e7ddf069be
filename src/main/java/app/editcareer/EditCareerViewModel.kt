package app.editcareer

import app.profile.state.CancelCareerEdit
import app.profile.state.LeaveCareerEdit
import app.viewmodel.BaseViewModel

/**
 * The career editor. Leaving with unsaved changes asks for confirmation; leaving without them, or
 * cancelling, closes the editor.
 */
class EditCareerViewModel : BaseViewModel<EditCareerState>(EditCareerState()) {
    fun markChanged() = dispatch(Changed)

    override fun reduce(state: EditCareerState, action: Any): EditCareerState = when (action) {
        Changed -> state.copy(hasChanges = true)
        LeaveCareerEdit ->
            if (state.hasChanges) state.copy(isConfirmingLeave = true) else state.copy(isClosed = true)
        CancelCareerEdit -> state.copy(hasChanges = false, isConfirmingLeave = false, isClosed = true)
        else -> state
    }

    private object Changed
}
