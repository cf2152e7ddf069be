package app.profile.edit

/** Loads the signed-in user's profile into the form. */
data object LoadProfile : ProfileAction
