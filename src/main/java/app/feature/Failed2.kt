/*
 * Failed state whose error field holds a CandidacyDatabase value.
 */
package app.feature

import app.database.CandidacyDatabase

data class Failed2(val error: CandidacyDatabase) : State()
