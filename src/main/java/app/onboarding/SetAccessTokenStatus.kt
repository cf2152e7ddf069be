/*
 * Email-flow action carrying a token status wrapped in CountryModel.
 */
package app.onboarding

import app.auth.TokenStatus
import app.model.CountryModel

data class SetAccessTokenStatus(val tokenStatus: CountryModel<TokenStatus?>) : EmailAction()
