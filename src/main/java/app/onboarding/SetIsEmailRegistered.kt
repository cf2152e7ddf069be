/*
 * Email-flow action carrying the same wrapped type as SignupState.isEmailRegistered.
 */
package app.onboarding

import app.model.CountryModel

internal data class SetIsEmailRegistered(val isEmailRegistered: CountryModel<Boolean?>) : EmailAction()
