package app.sync

/** The repository of a candidacy's messages: the database they are cached in. */
class CandidacyRepository(@JvmField val database: AppDatabase)
