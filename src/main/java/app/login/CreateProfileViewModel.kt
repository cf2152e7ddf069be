/*
 * Drives the create-profile screen in a reducer style. handleAction turns each user action into a
 * stream of partial states, and reduce folds each partial state into a fresh copy of
 * CreateProfileState. The email is read once from the saved navigation arguments. Password
 * validity is recomputed in reduce whenever the password changes, and submitting relies on that
 * stored flag.
 */
package app.login

import Ef.i
import Rf.E_2
import androidx.lifecycle.SavedStateHandle
import app.adapter.FunctionAdapter
import app.callback.ActionCallback
import app.mapper.Mapper
import app.membership.SignUpParams
import app.mvi.StateViewModel
import app.signup.SignUpUseCase
import app.state.Failure
import app.state.Loaded
import app.state.Loading
import app.state.Unset

/**
 * The initial state has the email and nothing else: an empty password, every flag false and
 * loginState Unset. Construction throws if user_email is absent or null.
 */
class CreateProfileViewModel(
    savedStateHandle: SavedStateHandle,
    val signUpUseCase: SignUpUseCase,
) : StateViewModel<CreateProfileState, CreateProfileAction, CreateProfilePartialState>(
    CreateProfileState(
        email = requireUserEmail(savedStateHandle),
        password = "",
        isPasswordVisible = false,
        isPasswordValid = false,
        isCreateProfileButtonVisible = false,
        loginState = Unset
    )
) {
    override fun handleAction(action: CreateProfileAction): i<CreateProfilePartialState> {
        // Typing a password also hides the create button. Toggling flips the visibility flag of
        // the current state. CandidacyDatabase either fails at once or starts sign-up.
        return when (action) {
            is UpdatePassword -> i.k(
                SetPassword(action.password), SetCreateProfileButtonVisible(
                    false
                )
            )
            is TogglePasswordVisibility -> i.l(SetPasswordVisible(!state.isPasswordVisible))
            is CandidacyDatabase -> {
                // Reads the state once, so the email, password and validity flag all come from the
                // same snapshot.
                val state = state
                val email = state.email
                val password = state.password
                when {
                    // A password that was never typed leaves the initial false, so submitting
                    // straight away gives Failure(InvalidPasswordException) without calling
                    // sign-up.
                    !state.isPasswordValid ->
                        i.l(
                            SetLoginState(
                                Failure(
                                    InvalidPasswordException("Invalid password."),
                                    null
                                )
                            )
                        )
                    else -> {
                        val params = SignUpParams(email, password)

                        // Builds the sign-up chain from the use case, an ActionCallback of type 14
                        // bound to this view model, and a final Loaded(Unit) login state.
                        val action = signUpUseCase.invoke(params)
                            .g(ActionCallback(14, this))
                            .m(SetLoginState(Loaded(Unit)))
                            .h()
                        val errorMapper = Mapper(19)
                        val errorAdapter = FunctionAdapter(29, errorMapper)
                        // The sign-up chain is wrapped by E_2 together with a FunctionAdapter over
                        // Mapper(19), and that wrapped chain is what gets emitted.
                        val recovered = E_2(action, errorAdapter, 1)

                        // The Loading state is given first, ahead of the wrapped sign-up chain.
                        i.h(
                            i.l(SetLoginState(Loading(null))),
                            recovered
                        )
                    }
                }
            }
        }
    }

    /**
     * Only SetPassword touches two fields, so the validity flag always matches the stored
     * password.
     */
    override fun reduce(currentState: CreateProfileState, action: CreateProfilePartialState): CreateProfileState =
        when (action) {
            is SetPassword -> currentState.copy(
                password = action.password,
                isPasswordValid = isPasswordValid(action.password)
            )
            is SetPasswordVisible -> currentState.copy(
                isPasswordVisible = action.isVisible
            )
            is SetCreateProfileButtonVisible -> currentState.copy(
                isCreateProfileButtonVisible = action.isVisible
            )
            is SetLoginState -> currentState.copy(loginState = action.loginState)
        }

    /**
     * Any string with at least one non-whitespace character passes: " a" is valid, while "" and "
     * " are not.
     */
    private fun isPasswordValid(password: String): Boolean =
        password.isNotBlank() && password.length >= 1
}

/**
 * Throws IllegalArgumentException both when the key is missing and when it maps to null. It runs
 * during construction, so the view model cannot exist without an email.
 */
private fun requireUserEmail(savedStateHandle: SavedStateHandle): String {
    if (!savedStateHandle.contains("user_email")) {
        throw IllegalArgumentException("Required argument \"user_email\" is missing and does not have an android:defaultValue")
    }
    return savedStateHandle.get<String>("user_email")
        ?: throw IllegalArgumentException("Argument \"user_email\" is marked as non-null but was passed a null value")
}
