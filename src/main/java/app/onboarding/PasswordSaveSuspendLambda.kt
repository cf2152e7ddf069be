/*
 * Coroutine body that saves the given email and password through the fragment's password manager.
 */
package app.onboarding

import com.milarex.android.visit.onboarding.ui.initial.LoginSignupDialogFragment
import kotlinx.coroutines.CoroutineScope
import password.PasswordSaveException

internal class PasswordSaveSuspendLambda(private val fragment: LoginSignupDialogFragment, private val email: String, private val password: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            fragment.passwordManager.saveCredential(email, password)
        } catch (e: PasswordSaveException) {
            // Only PasswordSaveException is caught and passed to Bh.c_2.a.j; any other exception
            // still propagates.
            Bh.c_2.a.j(e)
        }
    }
}
