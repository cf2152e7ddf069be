/*
 * The kind picks the role and how target is cast. Kind 10 treats target as a fragment and ignores
 * value. Kind 11 treats target as a view binding and needs value to be a State. Any other kind
 * throws.
 */
package callbacks

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.login.CancelAction
import app.login.State
import com.milarex.android.visit.account.provider.AuthProvider
import com.milarex.android.visit.onboarding.ui.welcome.SocialWelcomeFragment
import databinding.SocialWelcomeBinding

/**
 * The welcome screen's callbacks: kind 10 handles back (an external provider's sign-in is
 * cancelled, then the screen closes), kind 11 shows the screen's state in its binding.
 */
class WelcomeCallback(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            10 -> {
                val fragment = target as SocialWelcomeFragment
                // Cancel is sent to the view model before navigateUp, while target still leads to
                // the fragment and its view model.
                if (fragment.viewModel.state.authProvider != AuthProvider.MILAREX) {
                    fragment.viewModel.dispatch(CancelAction)
                }
                fragment.findNavController().navigateUp()
            }
            11 -> {
                val binding = target as SocialWelcomeBinding
                val state = value as State
                if (state.isLoading) binding.progressBar.show() else binding.progressBar.hide()
                binding.email.isVisible = state.isEmailFieldVisible
                // Both flags are needed: if the email field is hidden, the next button stays
                // hidden even when isEmailNextButtonVisible is true.
                binding.emailNextButton.isVisible = state.isEmailFieldVisible && state.isEmailNextButtonVisible
                binding.countrySelection.country = state.country
                binding.countrySelection.isVisible = state.hasAvailableCountries()
                binding.countryLabel.isVisible = state.hasAvailableCountries()
                // The button stays disabled while loading, even with a valid email; an invalid
                // email disables it as well.
                binding.registerButton.isEnabled = !state.isLoading && state.isEmailValid
            }
            else -> throw IllegalStateException("WelcomeCallback kind $kind")
        }
    }
}
