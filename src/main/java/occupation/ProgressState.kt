package occupation

import header.SaveableState

/** An editor that is loading its values; it saves nothing meanwhile. */
data class ProgressState(val isLoading: Boolean, override val isSaveEnabled: Boolean) : SaveableState {
    override val isSaving: Boolean get() = isLoading
}
