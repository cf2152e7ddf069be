/*
 * A query key carrying a first name string.
 */
package app.onboarding

data class UpdateFirstName(
    val firstName: String,
) : QueryKey()
