package input

import header.SaveableState

/** A one-field editor: the name being edited and whether it is saving. */
data class InputState(
    val name: Name,
    override val isSaving: Boolean,
    override val isSaveEnabled: Boolean,
) : SaveableState {
    data class Name(val text: String?)
}
