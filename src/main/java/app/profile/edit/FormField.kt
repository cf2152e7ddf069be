package app.profile.edit

/** One text field of the form, with the error shown under it (null when the value is valid). */
data class FormField(
    val value: String,
    val error: String?,
)
