package app.profile.edit

/** An edit of an output's form: SetPrivacyStatus, SetSelectedExperience. */
sealed class EditAction
