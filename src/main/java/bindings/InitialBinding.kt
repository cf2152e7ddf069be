/*
 * Holds each view of the initial sign-in screen. Because the constructor is private, instances
 * come only from inflate or bind. inflate inflates the layout and hands the result to bind, which
 * finds every child by id and stops at the first one missing.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.milarex.android.visit.onboarding.R

/**
 * The generated view binding of fragment_initial: the welcome-back message, the continue choices,
 * the sign-in choices and the loading overlay.
 */
class InitialBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val messageText: ComposeView,
    @JvmField val continueAsButton: Button,
    @JvmField val otherAccountButton: Button,
    @JvmField val linkedInButton: Button,
    @JvmField val googleButton: Button,
    @JvmField val facebookButton: Button,
    @JvmField val emailButton: Button,
    @JvmField val loadingView: View,
    @JvmField val progressBar: ProgressBar,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): InitialBinding =
            bind(inflater.inflate(R.layout.fragment_initial, parent, attachToParent))

        /**
         * view must be the layout's FrameLayout root; any other type throws ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): InitialBinding {
            // Throws NullPointerException naming the missing id's resource. The result is cast to
            // the type each constructor slot expects, such as ComposeView for the message, so a
            // view of another class throws ClassCastException.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments follow the constructor's order; swapping two Button ids would compile but
            // bind the wrong buttons.
            return InitialBinding(
                view as FrameLayout,
                find(R.id.initial_message_text),
                find(R.id.continue_as_button),
                find(R.id.other_account_button),
                find(R.id.linkedin_button),
                find(R.id.google_button),
                find(R.id.facebook_button),
                find(R.id.email_button),
                find(R.id.loading_view),
                find(R.id.progress_bar),
            )
        }
    }
}
