/*
 * Login mutation carrying the loading state of the token status.
 */
package app.login

import loadable.CountryModel
import token.TokenStatus

data class LoginMutationHolder(val tokenStatus: CountryModel<TokenStatus>) : LoginMutation()
