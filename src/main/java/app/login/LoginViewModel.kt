/*
 * Drives the login screen. handleAction turns each LoginAction into a stream of LoginMutation
 * values, and reduce folds each mutation into a copied State. The starting State takes the
 * provider from the saved arguments, plus the device language and the current flavor. The provider
 * result comes from the same arguments and enters the state only through the starting mutation
 * built in transformUpstream. That method also adds the country list and the token repository's
 * current value, so both arrive without any user action.
 */
package app.login

import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import app.membership.AuthStore
import app.membership.ProviderRegistration
import app.membership.TaggedDelegate
import app.membership.TokenRepository
import app.mapper.parseAuthArgs
import app.mapper.toFlowWithLifecycle
import app.mvi.StateViewModel
import app.retry.IntPool
import app.ui.helpers.clipCountries
import app.ui.helpers.createSingleWithDefault
import app.util2.AppHelper
import com.facebook.login.LoginManager
import com.milarex.android.visit.account.provider.AuthProvider
import delegates.GenericDelegate
import flavor.AppFlavors
import google.GoogleApi
import language.LanguageProvider
import linkedin.LinkedInManager
import loadable.CountryEntityModel
import loadable.Unset
import repository.CountryRepository
import repository.GraphQlCall
import response.util.createRetryFlow
import token.ActiveToken

class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    intPool: IntPool,
    private val tokenRepository: TokenRepository,
    val countryRepository: CountryRepository,
    languageProvider: LanguageProvider,
    private val faceBookLoginManager: AppHelper,
    private val userRepository: GraphQlCall,
    private val emailRepository: TaggedDelegate,
    private val authRepository: AuthStore,
    private val linkedInManager: LinkedInManager,
    private val linkedInStorage: AuthStore,
    private val googleClient: GenericDelegate,
    private val googleOneTimeClient: TaggedDelegate
) : StateViewModel<State, LoginAction, LoginMutation>(
    initialState = State(
        authProvider = savedStateHandle.parseAuthArgs().authProvider,
        languageCode = languageProvider.languageCode(),
        appFlavor = AppFlavors.current
    )
) {
    /**
     * Parsed separately from the initial state because the GOOGLE_ONE_TIME branch of
     * transformUpstream needs its raw token and copies it with the fetched account name.
     */
    private val authProviderResult = savedStateHandle.parseAuthArgs().authProviderResult

    @Suppress("UNCHECKED_CAST")
    override fun handleAction(action: LoginAction): Ef.i<LoginMutation> {
        return when(action){
            is CancelAction->{
                // Each external provider gets its own sign-out call. The two callbacks on that
                // call set revokingState to true and to false, and each value reaches reduce as
                // RevokingChanged.
                Rf.E_2(
                    createRetryFlow(
                        when(state.authProvider) {
                            AuthProvider.GOOGLE_ONE_TIME-> Nf.c_2(0) { googleOneTimeClient.revokeAccess() }.k(cg.f_2.c)
                            AuthProvider.FACEBOOK-> Nf.d_2({ LoginManager.getInstance().logOut() }, 1).k(cg.f_2.c)
                            AuthProvider.LINKED_IN-> Nf.c_2(2) { linkedInManager.logout(authRepository.session()) }
                            // Cancel is only valid for an external provider. With MILAREX this
                            // throws instead of emitting a mutation.
                            AuthProvider.MILAREX -> throw IllegalStateException("Cancel action should not be called with MILAREX")
                        }.g { revokingState(CountryEntityModel(true)) }.h { revokingState(CountryEntityModel(false)) }
                    ),
                    { RevokingChanged(it) },
                    0
                )
            }
            is LoginAction.SetNextButtonVisible -> Ef.i.l(NextButtonVisibility(action.visible))
            is LoginAction.ProjectViewModelHolder -> {
                // Falls back to an empty string so the registration request never carries a null
                // e-mail.
                val email = state.email ?: ""
                // Without a loaded provider result there is no token to register with, so the
                // action ends here and no request is built.
                val result = state.authProviderResultState.value() ?: return Rf.s_2.r as Ef.i<LoginMutation>
                // Guards against repeated submits: while any operation counted by isLoading is
                // running, or while the e-mail fails validation, no request is made.
                if(state.isLoading || !state.isEmailValid) return Rf.s_2.r as Ef.i<LoginMutation>
                // Only an ActiveToken contributes its token value. Any other status leaves the
                // last request argument null.
                val status = state.tokenStatus.value() as? ActiveToken
                val request = ProviderRegistration(
                    state.authProvider, result.token, result.gender, result.birthday,
                    email,
                    state.country, state.languageCode, status?.token?.value)
                // The two callbacks on the request set authenticatingState to true and to false.
                // Each result is then passed on through registered.
                Rf.E_2(
                    createRetryFlow(
                        userRepository.execute(request)
                            .g { authenticatingState(CountryEntityModel(true))  }
                            .h { authenticatingState(CountryEntityModel(false)) }
                    ),
                    { AuthenticatingChanged(it) },
                    0
                ).i { registered(it) }
            }
            is LoadCountries -> Rf.E_2(authRepository.session().clipCountries(), { AvailableCountriesChanged(it) }, 0)
            is ErrorReceived -> Ef.i.l(action.error).i { error(it) }
            is EmailChanged-> Ef.i.l(ButtonVariantSpec(action.email))
            is EmailNextClick ->  {
                // A null or blank e-mail ends the action at once. A valid address is checked for
                // an existing registration, and the answer arrives as EmailRegisteredChanged.
                val email = state.email ?: return Rf.s_2.r as Ef.i<LoginMutation>
                if(email.isBlank()) return Rf.s_2.r as Ef.i<LoginMutation>
                // An address that fails validation never reaches emailRepository.checkEmail.
                if (state.isEmailValid){
                    Rf.E_2(createSingleWithDefault(emailRepository.checkEmail(email)), {
                        EmailRegisteredChanged(it)
                    }, 0)
                }else{
                     Rf.s_2.r as Ef.i<LoginMutation>
                }
            }
        }
    }

    override fun reduce(currentState: State, mutation: LoginMutation): State {
        return when (mutation) {
            is LoginMutationHolder -> currentState.copy(tokenStatus = mutation.tokenStatus)
            is AuthProviderResultChanged -> {
                // Ask for an e-mail only when the provider did not supply one
                val email = mutation.state.value()?.email
                val isEmailMissing = email.isNullOrEmpty()
                currentState.copy(
                    authProviderResultState = mutation.state,
                    email = email,
                    isEmailFieldVisible = isEmailMissing,
                    isEmailValid = !isEmailMissing,
                    isEmailRegistered = if (!isEmailMissing) CountryEntityModel(false) else Unset,
                    condition = if (!isEmailMissing) EmailCondition.HAS_EMAIL else EmailCondition.NEEDS_EMAIL
                )
            }
            is NextButtonVisibility -> currentState.copy(isEmailNextButtonVisible = mutation.visible)
            is EmailRegisteredChanged -> currentState.copy(isEmailRegistered = mutation.state)
            is ButtonVariantSpec -> {
                // Every edit re-runs the Android e-mail pattern and clears the earlier
                // registration answer, so a stale check never applies to a changed address.
                currentState.copy(email = mutation.email, isEmailValid = Patterns.EMAIL_ADDRESS.matcher(mutation.email).matches(), isEmailRegistered = Unset)
            }
            is RevokingChanged -> currentState.copy(revokingState = mutation.state)
            is AuthenticatingChanged -> currentState.copy(authenticatingState = mutation.state)
            is CountrySelected -> currentState.copy(country = mutation.country)
            is AlreadyRegistered -> {
                // Keeps email and isEmailValid unchanged, so the previous address stays in the
                // field while the condition switches to ALREADY_REGISTERED.
                currentState.copy(isEmailFieldVisible = true, condition = EmailCondition.ALREADY_REGISTERED, isEmailRegistered = Unset)
            }
            is AvailableCountriesChanged -> currentState.copy(availableCountries = mutation.countries)
            is InterestSelectionChanged -> currentState.copy(isInterestSelectionEnabled = mutation.enabled)
        }
    }

    /**
     * Builds three sources besides upstream: the loaded country list, the token repository's
     * current value as CountrySelected, and the starting provider result.
     */
    override fun transformUpstream(upstream: io.reactivex.rxjava3.core.Observable<LoginMutation>): Ef.i<LoginMutation> {
        val countryFlow =
            Rf.E_2(createSingleWithDefault(countryRepository.countries()), {
                AvailableCountriesChanged(it)
            }, 0)
        val currentCountry =
            toFlowWithLifecycle(this, tokenRepository.currentToken())
                .i { Ef.i.l(CountrySelected(it)) }

        // Only GOOGLE_ONE_TIME looks up a profile, to fill the e-mail from the account name, and
        // gives the unmodified provider result as the default. Every other provider emits its
        // saved result directly as a loaded model.
        val initialState = when (this.initialState.authProvider) {
            AuthProvider.GOOGLE_ONE_TIME -> {
                val token = authProviderResult.token
                val account = (googleClient.service as GoogleApi).getProfile(token)
                Rf.E_2(
                    createSingleWithDefault(Sf.d_2(account, { authProviderResult.copy(email = it.account?.name) }, 1), authProviderResult),
                    { AuthProviderResultChanged(it) },
                    0
                )
            }
            else -> Ef.i.l(AuthProviderResultChanged(CountryEntityModel(authProviderResult)))

        }
        // Merge all sources into a single mutation stream
        return Nf.l_2(4, listOf(upstream, countryFlow, currentCountry, initialState)).i(Kf.c_2.a)
    }
}
