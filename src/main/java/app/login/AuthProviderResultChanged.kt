/*
 * Login mutation carrying the loading state of the provider's sign-in result.
 */
package app.login

import com.milarex.android.visit.onboarding.data.AuthProviderResult
import loadable.CountryModel

data class AuthProviderResultChanged(val state: CountryModel<AuthProviderResult>) : LoginMutation()
