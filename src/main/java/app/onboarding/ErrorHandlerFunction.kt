/*
 * Maps a thrown error to a result for an account-edit store, with the mode fixed at construction.
 * Mode 0 dispatches an Error action and returns Unit. Any mode other than 0 or 1 dispatches the
 * same action and returns Nf.e_2.r.
 */
package app.onboarding

import validation.EmailValidationException
import validation.NameValidationException
import validation.PasswordValidationException

class ErrorHandlerFunction(private val target: AccountEditStore, private val mode: Int) : (Throwable) -> Any {
    override operator fun invoke(error: Throwable): Any {
        return when (mode) {
            0 -> {
                target.dispatch(AccountEditAction.Error(error))
                Unit
            }
            // Validation failures are not dispatched; they become SetPasswordError results
            // instead. A name failure also adds SetLoadingState(true). Any other error is
            // dispatched and Rf.s_2.r is returned.
            1 -> when (error) {
                is PasswordValidationException ->
                    Ef.i.l(SetPasswordError(WeakPasswordError()))
                is EmailValidationException ->
                    Ef.i.l(SetPasswordError(InvalidEmailError()))
                is NameValidationException ->
                    Ef.i.k(SetPasswordError(PostSpaceId()),
                            SetLoadingState(true))
                else -> {
                    target.dispatch(AccountEditAction.Error(error))
                    Rf.s_2.r
                }
            }
            else -> {
                target.dispatch(AccountEditAction.Error(error))
                Nf.e_2.r
            }
        }
    }
}
