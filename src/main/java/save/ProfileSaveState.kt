package save

import header.SaveableState

/** A date editor's state: whether it is saving and can save. */
data class ProfileSaveState(val saving: Boolean, override val isSaveEnabled: Boolean) : SaveableState {
    override val isSaving: Boolean get() = saving
}
