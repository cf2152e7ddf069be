/*
 * Dispatches a dialog's positive click by kind, casting target to the screen that the kind belongs
 * to.
 */
package confirm

import android.content.DialogInterface
import app.login.LoginAction
import com.milarex.android.visit.onboarding.ui.welcome.SocialWelcomeFragment

/** Positive buttons of confirmation dialogs; kind 6 confirms the welcome screen's sign-up. */
class ConfirmClickListener(private val kind: Int, private val target: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is ignored, any other kind throws, and a target of the wrong type fails the cast.
        when (kind) {
            6 -> (target as SocialWelcomeFragment).viewModel.dispatch(LoginAction.ProjectViewModelHolder)
            else -> throw IllegalStateException("ConfirmClickListener kind $kind")
        }
    }
}
