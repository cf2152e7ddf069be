package database

/** The id of a candidacy (Candidacy.candidacyId). */
data class CandidacyId(val value: Long)
