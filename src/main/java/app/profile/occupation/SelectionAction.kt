package app.profile.occupation

/** What the occupation type selection screen asks its view model to do. */
sealed class SelectionAction
