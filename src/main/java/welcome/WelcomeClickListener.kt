package welcome

import android.view.View
import androidx.navigation.fragment.findNavController
import app.login.CancelAction
import app.login.LoadCountries
import app.login.LoginAction
import com.milarex.android.visit.onboarding.ui.welcome.SocialWelcomeFragment

/**
 * The welcome screen's buttons: 0 signs up (after confirming the country when one can be chosen),
 * 1 cancels the provider's sign-in, 2 reloads the countries, 3 leaves for the log-in screen.
 */
class WelcomeClickListener(private val fragment: SocialWelcomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> if (viewModel.state.hasAvailableCountries()) {
                fragment.showConfirmDialog()
            } else {
                viewModel.dispatch(LoginAction.ProjectViewModelHolder)
            }
            1 -> viewModel.dispatch(CancelAction)
            2 -> viewModel.dispatch(LoadCountries)
            3 -> fragment.findNavController().navigateUp()
            else -> throw IllegalStateException("WelcomeClickListener kind $kind")
        }
    }
}
