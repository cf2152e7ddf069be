/*
 * Routes a click on a login dialog button by the clickType fixed at construction: 0 dispatches
 * EmailPasswordAction, 1 opens the forgot-password link from the current SignupState, 2 opens a
 * fixed signup page in the browser, and any other value dispatches OtherAction.
 */
package app.onboarding

import android.net.Uri
import android.view.View

import com.milarex.android.visit.onboarding.ui.initial.LoginSignupDialogFragment
import app.util3.BrowserLauncher

/**
 * A reusable [View.OnClickListener] attached to buttons in Login Dialog.
 */
class LoginDialogClickListener(
    val dialog: LoginSignupDialogFragment,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> dialog.viewModel.dispatch(EmailPasswordAction)
            1 -> {
                val state = dialog.viewModel.state as SignupState
                val forgotPasswordUri = state.forgotPasswordLink
                // An empty link means none is known, so the click does nothing.
                if (forgotPasswordUri != Uri.EMPTY) {
                    BrowserLauncher.open(dialog, forgotPasswordUri)
                }
            }
            2 -> {
                // Fails if visitConstants has not been injected yet
                dialog.visitConstants
                BrowserLauncher.open(dialog, Uri.parse("https://www.jobsite.example/profile/new"))
            }
            else -> dialog.viewModel.dispatch(OtherAction)
        }
    }
}
