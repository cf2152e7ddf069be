package app.profile.occupation

/** Loads the occupation types to choose from. */
object LoadOccupationTypes : SelectionAction()
