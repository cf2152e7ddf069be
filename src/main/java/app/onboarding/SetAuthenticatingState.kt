/*
 * A state action that carries a CountryModel as the authenticating state.
 */
package app.onboarding

import ld.CountryModel

data class SetAuthenticatingState(
    val authenticatingState: CountryModel,
) : StateAction()
