package common

import android.view.View
import app.login.EmailNextClick
import com.milarex.android.visit.onboarding.ui.welcome.SocialWelcomeFragment

/** Click listeners of bound screens; kind 13 confirms the welcome screen's e-mail. */
class ClickAction(private val target: Any, private val kind: Int, private val binding: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            13 -> (target as SocialWelcomeFragment).viewModel.dispatch(EmailNextClick)
            else -> throw IllegalStateException("ClickAction kind $kind")
        }
    }
}
