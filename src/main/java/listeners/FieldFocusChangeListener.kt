package listeners

import android.view.View
import app.login.LoginAction
import com.milarex.android.visit.onboarding.ui.welcome.SocialWelcomeFragment

/** Focus listeners; kind 4 shows the welcome screen's e-mail next button while the field has focus. */
class FieldFocusChangeListener(private val kind: Int, private val target: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            4 -> (target as SocialWelcomeFragment).viewModel.dispatch(LoginAction.SetNextButtonVisible(hasFocus))
            else -> throw IllegalStateException("FieldFocusChangeListener kind $kind")
        }
    }
}
