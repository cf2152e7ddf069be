/*
 * An authentication event carrying the provider and the throwable raised with it.
 */
package app.onboarding

import com.milarex.android.visit.account.provider.AuthProvider

data class AuthError(
    val provider: AuthProvider,
    val throwable: Throwable,
) : AuthEvent()
