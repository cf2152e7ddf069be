/*
 * Forwards each finished edit of the welcome screen's e-mail field to the fragment's view model as
 * an EmailChanged action. The before and during callbacks do nothing.
 */
package base

import android.text.Editable
import android.text.TextWatcher
import app.login.EmailChanged
import com.milarex.android.visit.onboarding.ui.welcome.SocialWelcomeFragment
import databinding.SocialWelcomeBinding

/** Text watchers of a bound screen; kind 1 sends each change of the welcome screen's e-mail. */
class BindingTextWatcher(
    private val binding: SocialWelcomeBinding,
    private val fragment: SocialWelcomeFragment,
    private val kind: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Any kind other than 1 throws IllegalStateException on the first edit.
        check(kind == 1) { "BindingTextWatcher kind $kind" }
        // A null Editable becomes an empty string, so the action always carries text.
        fragment.viewModel.dispatch(EmailChanged(s?.toString().orEmpty()))
    }
}
