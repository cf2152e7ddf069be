/*
 * Password mutation that carries a loadable login outcome with no payload.
 */
package app.login

import com.milarex.android.visit.onboarding.data.AuthProviderResult
import loadable.CountryModel

data class SetLoginState(val loginState: CountryModel<Unit>) : PasswordMutation()
