/*
 * Renders auth state on the initial screen, and the constructor used decides how invoke reads its
 * argument. Kind 0 expects a Boolean and, when it is true, shows the loading view with a fade-in.
 * Kind 1 expects an AuthOutcome and turns it into navigation, a dialog or a message on the
 * progress bar. Passing a value of the wrong type makes the cast throw a ClassCastException.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import bindings.InitialBinding
import com.milarex.android.visit.account.provider.AuthProvider
import com.milarex.android.visit.onboarding.ui.initial.InitialFragment
import dialogactions.DismissClickListener
import dialogs.DialogClickListener
import errors.formatError
import profile.actionlist.defaultTextStyle
import snackbar.showMessage

class AuthStateObserver private constructor(private val binding: InitialBinding, private val fragment: InitialFragment, private val kind: Int) : (Any?) -> Unit {
    /**
     * Binding first, then fragment, selects kind 0, the loading-flag observer.
     */
    constructor(binding: InitialBinding, fragment: InitialFragment) : this(binding, fragment, 0) {
    }

    /**
     * Fragment first, then binding, selects kind 1, the outcome observer; only the argument order
     * tells the two apart.
     */
    constructor(fragment: InitialFragment, binding: InitialBinding) : this(binding, fragment, 1) {
    }

    override operator fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // A false value leaves the loading view as it is; this branch only ever makes it
                // visible.
                if (obj as Boolean) {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.loadingView.startAnimation(fragment.fadeInAnimation)
                }
            }
            else -> {
                obj as AuthOutcome
                when (obj) {
                    is NavigateToActionList -> l0.d_2.m(fragment)?.n(2131363053, Bundle(), null, defaultTextStyle())
                    is NeedsSignUp -> l0.d_2.m(fragment)?.q(ToSocialWelcomeFragmentAction(obj.provider, obj.result))
                    is ProfileRequiredError -> {
                        val alertDialog = B0.b_2(fragment.d0())
                        alertDialog.k(2132017617)
                        alertDialog.m(2132017550, DialogClickListener(4, fragment))
                        alertDialog.l(2132017549, DismissClickListener())
                        alertDialog.e().show()
                    }
                    is AuthenticationError -> {
                        val provider = obj.provider
                        val view = binding.progressBar
                        when (provider) {
                            // A null provider is treated like Facebook and shows the formatted
                            // error itself. Every other provider shows a fixed string resource,
                            // and the underlying error is not displayed.
                            null, AuthProvider.FACEBOOK -> {
                                val context = fragment.d0()
                                view.showMessage(formatError(obj.error, context), null, 14)
                            }
                            AuthProvider.GOOGLE_ONE_TIME -> view.showMessage(fragment.getString(2132017596), null, 14)
                            AuthProvider.LINKED_IN -> view.showMessage(fragment.getString(2132017648), null, 14)
                            AuthProvider.MILAREX -> view.showMessage(fragment.getString(2132017637), null, 14)
                        }
                    }
                    is GenericError -> {
                        // Unlike the profile dialog, this one has a single button with no listener
                        // of its own.
                        val alertDialog = B0.b_2(fragment.d0())
                        alertDialog.k(2132017605)
                        alertDialog.m(android.R.string.ok, null)
                        alertDialog.e().show()
                    }
                }
            }
        }
    }
}
