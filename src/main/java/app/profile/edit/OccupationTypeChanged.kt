package app.profile.edit

/** The job's occupation type was picked, by its schema name. */
data class OccupationTypeChanged(val occupationType: String)
