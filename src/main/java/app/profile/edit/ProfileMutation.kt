package app.profile.edit

/** A change of ProfileEditState. */
sealed interface ProfileMutation
