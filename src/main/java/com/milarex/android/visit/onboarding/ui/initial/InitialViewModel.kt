/*
 * Holds the sign-in screen's DisplayState and its one-shot outcomes as LiveData. dispatch routes a
 * provider result to logIn, which calls the accounts API. On success it stores the session;
 * otherwise it picks an outcome from the error. reduce applies each state change as a copy.
 * Outcomes stay set until the screen calls onOutcomeHandled, and pending API calls are disposed
 * when the view model is cleared.
 */
package com.milarex.android.visit.onboarding.ui.initial

import accounts.AccountsApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.AuthRequest
import app.auth.SessionStore
import app.onboarding.AuthError
import app.onboarding.AuthEvent
import app.onboarding.AuthOutcome
import app.onboarding.AuthWithProvider
import app.onboarding.AuthenticationError
import app.onboarding.CandidacyDatabase
import app.onboarding.ContinueAs
import app.onboarding.DisplayState
import app.onboarding.GenericError
import app.onboarding.NavigateToActionList
import app.onboarding.NeedsSignUp
import app.onboarding.ProfileRequiredError
import app.onboarding.SetAuthenticatingState
import app.onboarding.SetDisplayMode
import app.onboarding.SignInOptions
import app.onboarding.StateAction
import app.onboarding.WdsLanguage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.IOException
import loadable.CountryEntityModel
import loadable.Failure
import loadable.Loading
import loadable.Unset
import retrofit2.HttpException
import token.ActiveToken

/**
 * The sign-in screen's state and where its choices lead. A provider's token logs in through the
 * accounts API and the session is kept; a token no account knows goes on to the sign-up. A user
 * still signed in on this device is offered to continue, or to sign in with another account.
 */
class InitialViewModel(private val accountsApi: AccountsApi, private val sessionStore: SessionStore) : ViewModel() {
    /**
     * Chosen once at construction from the stored session: a signed-in user starts in ContinueAs
     * with the text message shown, and anyone else starts in SignInOptions without it.
     */
    private val mutableState = MutableLiveData(
        if (sessionStore.isLoggedIn()) {
            DisplayState(true, ContinueAs(ActiveToken(sessionStore.loadAccessToken())), Unset)
        } else {
            DisplayState(false, SignInOptions, Unset)
        },
    )
    internal val state: LiveData<DisplayState> = mutableState

    private val mutableOutcomes = MutableLiveData<AuthOutcome?>()

    /** The latest outcome the screen has not handled yet (see [onOutcomeHandled]). */
    val outcomes: LiveData<AuthOutcome?> = mutableOutcomes

    private val requests = CompositeDisposable()

    fun dispatch(action: AuthEvent) {
        when (action) {
            is AuthWithProvider -> logIn(action)
            is AuthError -> mutableOutcomes.value = AuthenticationError(action.throwable, action.provider)
            WdsLanguage.SHOW -> mutableOutcomes.value = NavigateToActionList
            CandidacyDatabase.SHOW -> {
                // Clearing the stored access token leaves the old account behind. SetDisplayMode
                // then hides the text message, since SignInOptions is not ContinueAs.
                sessionStore.saveAccessToken(null)
                reduce(SetDisplayMode(SignInOptions))
            }
        }
    }

    fun onOutcomeHandled() {
        mutableOutcomes.value = null
    }

    private fun logIn(action: AuthWithProvider) {
        val provider = action.provider
        // Sets Loading first, so the screen shows progress while the call runs.
        reduce(SetAuthenticatingState(Loading))
        requests.add(
            accountsApi.loginWithProvider(provider.value, action.result.token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ session ->
                    sessionStore.saveAuthentication(AuthRequest(session.accessToken), provider.authenticationType)
                    sessionStore.saveUserId(session.userId)
                    // Moves the state out of Loading, which hides the progress bar, before
                    // navigating on.
                    reduce(SetAuthenticatingState(CountryEntityModel(true)))
                    mutableOutcomes.value = NavigateToActionList
                }, { error ->
                    reduce(SetAuthenticatingState(Failure(error)))
                    // For example, a 404 goes to sign-up with the provider's result kept, and a
                    // 403 goes to ProfileRequiredError. A 500 or a network IOException goes to
                    // AuthenticationError, and anything else goes to GenericError.
                    mutableOutcomes.value = when {
                        error is HttpException && error.code() == 404 -> NeedsSignUp(provider, action.result)
                        error is HttpException && error.code() == 403 -> ProfileRequiredError(error, provider)
                        error is HttpException || error is IOException -> AuthenticationError(error, provider)
                        else -> GenericError
                    }
                })
        )
    }

    private fun reduce(action: StateAction) {
        // Skips the change if no state is held.
        val current = mutableState.value ?: return
        mutableState.value = when (action) {
            is SetDisplayMode -> current.copy(isTextMessageVisible = action.displayMode is ContinueAs, displayMode = action.displayMode)
            is SetAuthenticatingState -> current.copy(authenticatingState = action.authenticatingState)
        }
    }

    /**
     * Disposes every login still in flight, so its callbacks no longer touch the state.
     */
    override fun onCleared() = requests.clear()
}
