/*
 * An authentication outcome carrying a provider and the result it produced.
 */
package app.onboarding

import com.milarex.android.visit.account.provider.AuthProvider
import com.milarex.android.visit.onboarding.data.AuthProviderResult

data class NeedsSignUp(
    val provider: AuthProvider,
    val result: AuthProviderResult,
) : AuthOutcome()
