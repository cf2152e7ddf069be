/*
 * Wraps a Throwable as the failure variant of CandidacyDatabase.
 */
package app.occupation

data class Error(val error: Throwable) : CandidacyDatabase()
