package app.editcareer

/** The career editor: whether there are unsaved changes, and whether it closed. */
data class EditCareerState(
    val hasChanges: Boolean = false,
    val isConfirmingLeave: Boolean = false,
    val isClosed: Boolean = false,
)
