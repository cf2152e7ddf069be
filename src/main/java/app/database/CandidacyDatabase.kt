package app.database

/** The failure the connection requests list's Failed2 state holds. */
typealias CandidacyDatabase = errors.ErrorWrapper
