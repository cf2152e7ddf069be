package app.profile.edit

/**
 * The profile edit screen's state: the form (null until loaded) and the watched profile's
 * headline and interests.
 */
data class ProfileEditState(
    val form: ProfileForm?,
    val headline: String?,
    val interests: List<String>?,
    val isSaving: Boolean,
)
