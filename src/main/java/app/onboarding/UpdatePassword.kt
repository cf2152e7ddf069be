/*
 * A query key carrying a password, which may be null.
 */
package app.onboarding

data class UpdatePassword(
    val password: String?,
) : QueryKey()
