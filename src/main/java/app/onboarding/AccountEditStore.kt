/*
 * Drives the log-in and sign-up dialog as a view model. Events and older-style actions enter
 * through the two dispatch methods, which change a single AccountEditState held in LiveData and
 * start account requests. Every change goes through update, which reads the current state and
 * writes the next one. One-off outcomes go out on a separate events LiveData. Requests are kept in
 * one disposable set and answer on the main thread.
 */
package app.onboarding

import accounts.AccountsApi
import android.content.SharedPreferences
import android.util.Patterns
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.AuthRequest
import app.auth.LoginMethod
import app.auth.SessionStore
import com.milarex.android.visit.R
import com.milarex.android.visit.data.api.entity.v2.ExchangeTokenApiEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import onboarding.AccountEditEvent
import onboarding.Load
import onboarding.OnboardingEvent
import retrofit2.HttpException

/**
 * The log-in and sign-up dialog: the e-mail is checked first; a registered one asks for the
 * password, an unknown one offers to sign up with it and the name (the e-mail welcome screen asks
 * for the password next). A successful log-in or sign-up stores the session (and the e-mail, when
 * the user asked to be remembered).
 */
class AccountEditStore(
    private val accountsApi: AccountsApi,
    private val sessionStore: SessionStore,
    private val preferences: SharedPreferences,
) : ViewModel() {
    /**
     * Only this class writes the state; observers read it through state.
     */
    private val mutableState = MutableLiveData<AccountEditState>()
    val state: LiveData<AccountEditState> = mutableState

    /**
     * One-off outcomes for the screen, kept apart from the form state.
     */
    private val mutableEvents = MutableLiveData<AccountEditEvent>()
    val events: LiveData<AccountEditEvent> = mutableEvents

    /**
     * Holds every running request so that onCleared can cancel them together.
     */
    private val requests = CompositeDisposable()

    /**
     * Falls back to a fresh default without storing it, so early reads still get a state.
     */
    private val current: AccountEditState
        get() = mutableState.value ?: AccountEditState()

    fun ensureInitialized() {
        if (mutableState.value == null) mutableState.value = AccountEditState()
    }

    fun dispatch(event: OnboardingEvent) {
        ensureInitialized()
        // A snapshot taken once, so the branches below see the values from before this event.
        val state = current
        val editing = state.login.editing
        when (event) {
            // Restores the remembered e-mail and remember flag; with nothing saved, the e-mail is
            // empty and the flag is false.
            Load -> update {
                copy(login = AccountEditState.Login(
                    editing.copy(emailOrId = preferences.getString(KEY_EMAIL, null).orEmpty()),
                    preferences.getBoolean(KEY_REMEMBER, false),
                ))
            }
            OnboardingEvent.AgreeTerms -> update { copy(title = AccountEditState.Text(R.string.login_signup_title_email)) }
            is OnboardingEvent.EmailChanged -> update {
                // Changing the e-mail hides the password, name and sign-up parts, so the address
                // must be checked again before logging in.
                copy(
                    login = login.copy(editing = editing.copy(emailOrId = event.text)),
                    emailError = null, isPasswordVisible = false, isNameVisible = false, isEmailSignupVisible = false,
                )
            }
            OnboardingEvent.EmailCheckButton -> checkEmail(editing.emailOrId.trim())
            is OnboardingEvent.PasswordChanged ->
                update { copy(login = login.copy(editing = editing.copy(password = event.text)), passwordError = null) }
            OnboardingEvent.RememberCredentialsToggled ->
                update { copy(login = login.copy(rememberCredentials = !login.rememberCredentials)) }
            OnboardingEvent.ForgotPasswordText -> mutableEvents.value = AccountEditEvent.ForgotPassword
            // An empty password shows an error and sends no request; a password of spaces is sent
            // as typed.
            OnboardingEvent.SubmitLogin -> if (editing.password.isEmpty()) {
                update { copy(passwordError = AccountEditState.Text(R.string.login_error_password_empty)) }
            } else {
                request(accountsApi.login(editing.emailOrId.trim(), editing.password), LoginMethod.EMAIL, AccountEditEvent.SignedIn)
            }
            OnboardingEvent.EmailSignupButton -> update {
                copy(
                    isNameVisible = true, isPasswordVisible = false, isEmailSignupVisible = false,
                    title = AccountEditState.Text(R.string.login_signup_title_signup),
                )
            }
            is OnboardingEvent.FirstNameChanged -> update { copy(firstName = event.text) }
            is OnboardingEvent.LastNameChanged -> update { copy(lastName = event.text) }
            OnboardingEvent.SubmitSignUp -> signUp(state)
        }
    }

    /** The dialog's actions in their first-commit form, handed on to the events above. */
    fun dispatch(action: QueryKey) {
        // Each action becomes an event and re-enters the dispatch above, so both paths share its
        // rules.
        when (action) {
            is UpdateEmail -> dispatch(OnboardingEvent.EmailChanged(action.email))
            is UpdatePassword -> dispatch(OnboardingEvent.PasswordChanged(action.password.orEmpty()))
            is UpdateFirstName -> dispatch(OnboardingEvent.FirstNameChanged(action.firstName))
            is UpdateLastName -> dispatch(OnboardingEvent.LastNameChanged(action.lastName))
            is UpdateSmartLockCredential -> {
                dispatch(OnboardingEvent.EmailChanged(action.email))
                dispatch(OnboardingEvent.PasswordChanged(action.password.orEmpty()))
            }
            EmailPasswordAction -> {
                // The form's stage picks the submit: showing names means sign-up, showing a
                // password means log-in, and otherwise the e-mail is checked. For example, after a
                // registered address isPasswordVisible is true, so SubmitLogin is sent.
                val state = current
                dispatch(
                    when {
                        state.isSignUp -> OnboardingEvent.SubmitSignUp
                        state.isPasswordVisible -> OnboardingEvent.SubmitLogin
                        else -> OnboardingEvent.EmailCheckButton
                    }
                )
            }
            OtherAction -> dispatch(OnboardingEvent.EmailSignupButton)
            is AccountEditAction.Error -> {
                // A failure from outside the form clears the spinner and reports a generic error,
                // not one under a field.
                update { copy(isLoading = false) }
                mutableEvents.value = AccountEditEvent.LoginError(R.string.error_generic)
            }
        }
    }

    private fun checkEmail(email: String) {
        // An empty address does nothing and shows no error.
        if (email.isEmpty()) return
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            update { copy(emailError = AccountEditState.Text(R.string.login_error_email_invalid)) }
            return
        }
        update { copy(isLoading = true) }
        // Completion means the address is registered, and an HTTP 404 becomes false because no
        // account has it. Any other failure reaches the error branch below.
        requests.add(
            accountsApi.checkEmail(email)
                .toSingleDefault(true)
                .onErrorResumeNext { if (it is HttpException && it.code() == 404) Single.just(false) else Single.error(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ registered ->
                    if (registered) {
                        // When the address is registered, the password field shows and the title
                        // turns to log-in; then the screen is told to hide its button.
                        update {
                            copy(isLoading = false, isPasswordVisible = true, title = AccountEditState.Text(R.string.login_signup_title_login))
                        }
                        mutableEvents.value = AccountEditEvent.HideFab
                    } else {
                        // When the address is unknown, sign-up with it is offered.
                        update { copy(isLoading = false, isEmailSignupVisible = true) }
                    }
                }, {
                    update { copy(isLoading = false, emailError = AccountEditState.Text(R.string.error_generic)) }
                })
        )
    }

    private fun signUp(state: AccountEditState) {
        // Blank names or a request that is still running stop the sign-up, so a second tap sends
        // nothing.
        if (!state.fabEnabled) return
        val email = state.login.editing.emailOrId.trim()
        val fields = mapOf("email" to email, "first_name" to state.firstName.trim(), "last_name" to state.lastName.trim())
        request(accountsApi.signUp(fields), LoginMethod.EMAIL, AccountEditEvent.SignedUp(email))
    }

    /**
     * Shared by log-in and sign-up. On success it stores the token, the user id and the remember
     * choice, then sends done; on failure it sends a log-in error.
     */
    private fun request(call: Single<ExchangeTokenApiEntity>, method: LoginMethod, done: AccountEditEvent) {
        update { copy(isLoading = true) }
        // Answers come back on the main thread, because LiveData's value may only be set there.
        requests.add(
            call.observeOn(AndroidSchedulers.mainThread()).subscribe({ session ->
                sessionStore.saveAuthentication(AuthRequest(session.accessToken), method)
                sessionStore.saveUserId(session.userId)
                // Read when the answer arrives, so toggling remember during the request still
                // counts.
                val login = current.login
                preferences.edit {
                    putBoolean(KEY_REMEMBER, login.rememberCredentials)
                    // Without remember, the stored e-mail is removed, so the next Load starts
                    // empty.
                    if (login.rememberCredentials) putString(KEY_EMAIL, login.editing.emailOrId.trim()) else remove(KEY_EMAIL)
                }
                update { copy(isLoading = false) }
                mutableEvents.value = done
            }, {
                update { copy(isLoading = false) }
                mutableEvents.value = AccountEditEvent.LoginError(R.string.login_error_failed)
            })
        )
    }

    private inline fun update(change: AccountEditState.() -> AccountEditState) {
        mutableState.value = current.change()
    }

    /**
     * Disposes pending requests so that their callbacks don't write state after the view model
     * ends.
     */
    override fun onCleared() = requests.clear()

    companion object {
        // Preference keys written on success and read back by Load.
        const val KEY_EMAIL = "loginEmailOrId"
        const val KEY_REMEMBER = "loginRememberCredentials"
    }
}
