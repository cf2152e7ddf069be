/*
 * Inflates dialog_login_signup and gathers its root and fifteen child views into one object. The
 * views are looked up once, at inflation. A missing id fails right away with the resource name, so
 * a layout change that drops or renames a view breaks inflate, not later use.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputLayout
import com.milarex.android.visit.R
import com.milarex.android.visit.onboarding.ui.view.EmailSignupNameTextInputLayout
import onboardingview.ProgressFab

/** The views of the log-in and sign-up dialog (dialog_login_signup). */
class LoginSignupBinding(
    private val rootView: ConstraintLayout,
    @JvmField val cover: View,
    @JvmField val title: TextView,
    @JvmField val description: TextView,
    @JvmField val emailLayout: TextInputLayout,
    @JvmField val emailEdit: EditText,
    @JvmField val passwordGroup: View,
    @JvmField val passwordLayout: TextInputLayout,
    @JvmField val passwordEdit: EditText,
    @JvmField val rememberCredentialsCheckbox: CheckBox,
    @JvmField val forgotPasswordButton: Button,
    @JvmField val emailSignupButton: Button,
    @JvmField val nameLayout: EmailSignupNameTextInputLayout,
    @JvmField val emailLoginSpace: View,
    @JvmField val fab: ProgressFab,
    @JvmField val progressBar: ProgressBar,
) : ViewBinding {
    /**
     * Returns the ConstraintLayout chosen in inflate, not the inflated return value when the
     * layout was attached.
     */
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Lets Java callers write LoginSignupBinding.inflate(...) without going through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LoginSignupBinding {
            // With attachToParent true, inflate returns the parent rather than the layout, so root
            // can be the parent.
            val root = inflater.inflate(R.layout.dialog_login_signup, parent, attachToParent)
            // findChildViewById searches beneath root; the result type comes from the constructor
            // parameter being filled.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // When the layout was attached it was added last, so the parent's last child is taken
            // as the dialog's root. The find calls follow the constructor's parameter order, from
            // cover to progressBar.
            return LoginSignupBinding(
                (if (attachToParent) (root as ViewGroup).getChildAt(root.childCount - 1) else root) as ConstraintLayout,
                find(R.id.login_signup_cover), find(R.id.login_signup_title), find(R.id.login_signup_description),
                find(R.id.login_signup_email_layout), find(R.id.login_signup_email),
                find(R.id.login_signup_password_group), find(R.id.login_signup_password_layout), find(R.id.login_signup_password),
                find(R.id.login_signup_remember), find(R.id.login_signup_forgot_password),
                find(R.id.login_signup_email_signup), find(R.id.login_signup_name), find(R.id.login_signup_email_login_space),
                find(R.id.login_signup_fab), find(R.id.login_signup_progress),
            )
        }
    }
}
