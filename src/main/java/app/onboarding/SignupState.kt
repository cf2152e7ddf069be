/*
 * Immutable snapshot of the email signup and login screen, combining token status, email and
 * password with their errors, the person's name, locale, country, legal and help links, and
 * visibility flags. The screen mode is not stored but derived from isEmailRegistered on every
 * read, so copying the state with a new registration answer switches the mode.
 */
package app.onboarding

import android.net.Uri
import app.auth.TokenStatus
import app.model.CountryModel
import app.profile.PersonName
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity

internal data class SignupState(
    val tokenStatus: CountryModel<TokenStatus?>,
    val email: String?,
    val emailError: Throwable?,
    val isEmailRegistered: CountryModel<Boolean?>,
    val password: String?,
    val passwordError: Throwable?,
    val isPasswordVisible: Boolean,
    val isCreateProfileButtonVisible: Boolean,
    val name: PersonName,
    val languageCode: String?,
    val country: CountryApiEntity,
    val termsOfUseLink: Uri,
    val privacyPolicyLink: Uri,
    val forgotPasswordLink: Uri,
    val isAuthenticating: Boolean
) {
    val authMode: AuthMode
        get() {
            // The inner value decides the flow: null means registration is still unknown, so the
            // email is asked for; true leads to login, false to signup.
            return when (isEmailRegistered.value) {
                null -> AuthMode.INPUT_EMAIL
                true -> AuthMode.LOGIN
                false -> AuthMode.SIGNUP
            }
        }

    /**
     * Same fields as the generated toString, but labelled State.
     */
    override fun toString(): String =
        "State(tokenStatus=$tokenStatus, email=$email, emailError=$emailError, " +
            "isEmailRegistered=$isEmailRegistered, password=$password, passwordError=$passwordError, " +
            "isPasswordVisible=$isPasswordVisible, isCreateProfileButtonVisible=$isCreateProfileButtonVisible, " +
            "name=$name, languageCode=$languageCode, country=$country, termsOfUseLink=$termsOfUseLink, " +
            "privacyPolicyLink=$privacyPolicyLink, forgotPasswordLink=$forgotPasswordLink, " +
            "isAuthenticating=$isAuthenticating)"
}
