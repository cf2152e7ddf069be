package app.experience.share

import profileform.ProfileFormMode

/** A profile item's form. */
interface ExperienceForm {
    /** Whether the form creates an item (CreateMode) or edits a saved one (EditMode). */
    sealed class Mode : ProfileFormMode()
}
