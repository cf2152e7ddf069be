/*
 * An authentication event pairing a provider with the result that provider produced.
 */
package app.onboarding

import com.milarex.android.visit.account.provider.AuthProvider
import com.milarex.android.visit.onboarding.data.AuthProviderResult

data class AuthWithProvider(
    val provider: AuthProvider,
    val result: AuthProviderResult,
) : AuthEvent()
