package app.profile.occupation

/** The chosen occupation type was saved. */
object OccupationTypeUpdated : UpdateResult()
