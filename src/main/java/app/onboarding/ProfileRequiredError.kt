/*
 * An authentication outcome with an error and a provider that, unlike AuthenticationError's, is
 * non-null.
 */
package app.onboarding

import com.milarex.android.visit.account.provider.AuthProvider

data class ProfileRequiredError(
    val error: Throwable,
    val provider: AuthProvider,
) : AuthOutcome()
