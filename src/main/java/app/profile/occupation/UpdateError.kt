/*
 * Update result carrying the error from a failed occupation update.
 */
package app.profile.occupation

data class UpdateError(val error: Throwable) : UpdateResult()
