package app.data

/** The id of an application to a project. */
data class CandidacyId(val value: Long)
