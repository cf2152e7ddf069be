/*
 * Acts as one observer function whose type code decides which part of the social welcome screen it
 * updates. The parts are the email condition message, the terms note with clickable links, the
 * email field error, and navigation or errors from login events. Each branch casts the value to
 * the type it expects, so feeding one branch's stream to another throws ClassCastException. The
 * second constructor builds the same object with the arguments in swapped order.
 */
package app.login

import android.text.Html
import android.text.SpannableString
import androidx.navigation.fragment.findNavController
import app.databinding.SocialWelcomeBinding
import app.link.LinkClickAction
import app.provider.toStringResId
import app.snackbar.showSnackbar
import app.state.CountryModel
import app.state.Loaded
import app.text.setLinkAction
import app.util3.setLayoutError
import com.milarex.android.visit.R
import com.milarex.android.visit.onboarding.ui.welcome.SocialWelcomeFragment

class SocialWelcomeObserver(
    val binding: SocialWelcomeBinding,
    val fragment: SocialWelcomeFragment,
    val type: Int,
) : (Any?) -> Unit {

    constructor(fragment : SocialWelcomeFragment, binding : SocialWelcomeBinding, type: Int) : this(binding, fragment, type)

    override fun invoke(value: Any?) {
        when(type) {
            0 -> {
            // The string for the current auth provider fills the first two messages.
            value as EmailCondition?
            val errorMessage = fragment.getString(
                fragment.viewModel.state.authProvider.toStringResId()
            )

            // EMAIL_OUTSIDE_OF_DOMAIN inserts the email from the provider result instead of the
            // provider string. If get() returns nothing, null is passed into the format.
            binding.emailCondition.text = when (value) {
                EmailCondition.NEW_EMAIL -> fragment.getString(
                    R.string.sign_up_error_email_unknown_action,
                    errorMessage
                )
                EmailCondition.EMAIL_SAME_AS_PREVIOUS -> fragment.getString(
                    R.string.sign_up_error_email_same_as_previous,
                    errorMessage
                )
                EmailCondition.EMAIL_OUTSIDE_OF_DOMAIN -> {
                    val oAuthData = fragment.viewModel.state.authProviderResult.get()

                    fragment.getString(
                        R.string.sign_up_error_email_outside_of_domain,
                        oAuthData?.email
                    )
                }
                // A null condition throws, while any other condition not listed clears the text.
                null -> throw NoWhenBranchMatchedException()
                else -> null
            }
        }

            // 下記の Observer が tos link をクリックした時のアクションを登録する
            1 -> {
                value as Pair<*, *>
                val note = binding.note
                val text = fragment.getString(
                    R.string.onboarding_welcome_tos_note,
                    value.first,
                    value.second
                )
                // Html.fromHtml parses the formatted note, and SpannableString.valueOf gives a
                // spannable copy that the link action can be attached to.
                val string = SpannableString.valueOf(Html.fromHtml(text, 0, null, null))
                string.setLinkAction(LinkClickAction(17, fragment))
                note.text = string
            }

            // Email フィールドエラーをセットするObserver
            2 -> {
                value as CountryModel
                // Only a Loaded value holding true shows the registered-email error. Loaded(false)
                // and every other state clear it.
                if (value is Loaded<*> && value.value as Boolean) {
                    binding.email.setLayoutError(fragment.getString(R.string.authentication_error_email_registered))
                } else {
                    binding.email.setLayoutError(null)
                }
            }

            // イベントに応じて画面遷移またはエラー表示を行う Observer
            else -> {
                value as LoginEvent
                // LoginEvent classes not listed here are ignored.
                when (value) {
                    is NavigateUp -> fragment.findNavController().navigateUp()
                    is StartOnboarding -> fragment.onboardingFlow.initSteps()
                    is ShowError -> binding.root.showSnackbar(value.throwable)
                }
            }
        }
    }
}
