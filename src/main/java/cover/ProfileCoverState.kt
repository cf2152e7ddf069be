package cover

import header.SaveableState

/** A count editor: its input, the count it gives and whether it is saving. */
data class ProfileCoverState(
    val input: Input,
    val count: Int,
    val saving: Boolean,
    override val isSaveEnabled: Boolean,
) : SaveableState {
    data class Input(val text: String?)

    override val isSaving: Boolean get() = saving
}
