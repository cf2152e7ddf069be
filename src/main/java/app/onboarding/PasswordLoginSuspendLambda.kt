/*
 * Coroutine body that loads the stored credential through the fragment's password manager and
 * dispatches its email and password to the view model as an UpdateSmartLockCredential action.
 */
package app.onboarding

import com.milarex.android.visit.onboarding.ui.initial.LoginSignupDialogFragment
import kotlinx.coroutines.CoroutineScope
import password.PasswordLoadException

internal class PasswordLoginSuspendLambda(private val fragment: LoginSignupDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val credential = fragment.passwordManager.loadCredential()
            fragment.viewModel.dispatch(UpdateSmartLockCredential(credential.email, credential.password))
        } catch (e: PasswordLoadException) {
            // When loading fails, the exception goes to Bh.c_2.a.j and nothing is dispatched.
            Bh.c_2.a.j(e)
        }
    }
}
