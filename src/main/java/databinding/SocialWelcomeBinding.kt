/*
 * Holds the views of the social sign-in welcome screen: the register and login controls, the email
 * field with its next button, and the country selection, confetti, progress bar and texts. It is
 * built with every view already found and does no inflation or lookup of its own. @JvmField
 * exposes each view to Java as a plain field, with no getter.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.milarex.android.visit.onboarding.ui.view.ConfettiView
import com.milarex.android.visit.onboarding.ui.view.CountrySelectionView

/** The views of the social sign-in welcome screen (layout_onboarding_social_welcome). */
class SocialWelcomeBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val registerButton: Button,
    @JvmField val confetti: ConfettiView,
    @JvmField val countrySelection: CountrySelectionView,
    @JvmField val countryLabel: TextView,
    @JvmField val divider: View,
    @JvmField val email: TextInputLayout,
    @JvmField val emailEdit: TextInputEditText,
    @JvmField val emailNextButton: FloatingActionButton,
    @JvmField val otherAccountButton: Button,
    @JvmField val emailCondition: TextView,
    @JvmField val progressBar: ContentLoadingProgressBar,
    @JvmField val note: TextView,
    @JvmField val title: TextView,
    @JvmField val loginButton: Button,
    @JvmField val loginText: TextView,
    @JvmField val loginLayout: ConstraintLayout,
) : ViewBinding {
    /**
     * Returns the CoordinatorLayout rather than a plain View, so callers get the root's type
     * without casting.
     */
    override fun getRoot(): CoordinatorLayout = rootView
}
