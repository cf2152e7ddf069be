/*
 * A query key carrying a last name string.
 */
package app.onboarding

data class UpdateLastName(
    val lastName: String,
) : QueryKey()
