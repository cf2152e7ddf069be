/*
 * Login mutation with the revoke request's state, made by revokingState().
 */
package app.login

import loadable.CountryModel

data class RevokingChanged(val state: CountryModel<Boolean>) : LoginMutation()
