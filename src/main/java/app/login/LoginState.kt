/*
 * Immutable screen state for the login flow. Every loadable field starts at Unset and the
 * condition starts at HAS_EMAIL, so a fresh state is not loading and does not show the e-mail
 * field. LoginViewModel replaces the state with copies in its reduce method.
 */
package app.login

import android.net.Uri
import app.membership.TokenRepository
import com.milarex.android.visit.account.provider.AuthProvider
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import com.milarex.android.visit.onboarding.data.AuthProviderResult
import flavor.AppFlavor
import loadable.CountryEntityModel
import loadable.CountryModel
import loadable.Loading
import loadable.Unset
import token.TokenStatus

data class State(
    val authProvider: AuthProvider,
    val languageCode: String,
    val appFlavor: AppFlavor,
    val authProviderResultState: CountryModel<AuthProviderResult> = Unset,
    val tokenStatus: CountryModel<TokenStatus> = Unset,
    val email: String? = null,
    val isEmailFieldVisible: Boolean = false,
    val isEmailValid: Boolean = false,
    val isEmailNextButtonVisible: Boolean = false,
    val country: CountryApiEntity = TokenRepository.defaultCountry,
    val termsOfUseLink: Uri = Uri.parse("https://www.app.example/native_app/user_terms"),
    val privacyPolicyLink: Uri = Uri.parse("https://www.app.example/native_app/user_privacy"),
    val isEmailRegistered: CountryModel<Boolean> = Unset,
    val condition: EmailCondition = EmailCondition.HAS_EMAIL,
    val availableCountries: CountryModel<List<CountryApiEntity>> = Unset,
    val revokingState: CountryModel<Boolean> = Unset,
    val authenticatingState: CountryModel<Boolean> = Unset,
    val isInterestSelectionEnabled: Boolean = false
) {
    /**
     * True only when the countries have loaded as a CountryEntityModel with at least one entry and
     * the flavor is not INTERN. An Unset value or an empty list gives false.
     */
    fun hasAvailableCountries(): Boolean {
        return availableCountries is CountryEntityModel && (availableCountries as CountryEntityModel).countries.isNotEmpty() && appFlavor != AppFlavor.INTERN
    }

    /**
     * Any one of these four operations in Loading makes the whole screen count as loading, and
     * handleAction then refuses to register.
     */
    val isLoading: Boolean
        get() = authProviderResultState is Loading || revokingState is Loading || authenticatingState is Loading || isEmailRegistered is Loading
}
