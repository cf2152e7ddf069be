/*
 * An authentication outcome holding an error whose provider may be null.
 */
package app.onboarding

import com.milarex.android.visit.account.provider.AuthProvider

data class AuthenticationError(
    val error: Throwable,
    val provider: AuthProvider?,
) : AuthOutcome()
