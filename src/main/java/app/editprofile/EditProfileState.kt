package app.editprofile

/** The profile editor: the field being edited, whether there are unsaved changes, and whether it closed. */
data class EditProfileState(
    val editingField: EditProfileField? = null,
    val hasChanges: Boolean = false,
    val isConfirmingLeave: Boolean = false,
    val isClosed: Boolean = false,
)
