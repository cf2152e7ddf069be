/*
 * Login mutation with the registration request's state, which registered() inspects.
 */
package app.login

import loadable.CountryModel

data class AuthenticatingChanged(val state: CountryModel<Boolean>) : LoginMutation()
