/*
 * A query key pairing an email with a password that may be null.
 */
package app.onboarding

data class UpdateSmartLockCredential(
    val email: String,
    val password: String?,
) : QueryKey()
