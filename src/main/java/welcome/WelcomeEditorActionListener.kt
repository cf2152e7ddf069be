/*
 * Sends EmailNextClick to the fragment's view model for every editor action, whatever its action
 * id or key event.
 */
package welcome

import android.view.KeyEvent
import android.widget.TextView
import app.login.EmailNextClick
import com.milarex.android.visit.onboarding.ui.welcome.SocialWelcomeFragment
import databinding.SocialWelcomeBinding

/** The keyboard's action on the e-mail field confirms the e-mail. */
class WelcomeEditorActionListener(
    private val fragment: SocialWelcomeFragment,
    private val binding: SocialWelcomeBinding,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        fragment.viewModel.dispatch(EmailNextClick)
        // True consumes the action, so TextView's default handling does not also run.
        return true
    }
}
