package section

import header.SaveableState

/** A section editor: the section's values and whether it is saving. */
data class FormState(
    val section: Section,
    override val isSaving: Boolean,
    override val isSaveEnabled: Boolean,
) : SaveableState {
    data class Section(val name: String?, val description: String?, val url: String?, val enabled: Boolean)
}
