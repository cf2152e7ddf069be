package app.profile.occupation

/** Saves the chosen occupation type to the profile. */
object FetchOccupation : SelectionAction()
