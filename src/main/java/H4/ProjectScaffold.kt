package H4

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Hosting of a fragment's Compose content, and the app's short messages. */
object ProjectScaffold {
    /** A compose view for [fragment] whose composition lives as long as the fragment's view. */
    fun composeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
        ComposeView(fragment.requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(content)
        }

    fun setContent(fragment: Fragment, content: @Composable () -> Unit): ComposeView = composeView(fragment, content)

    /** The same for content that is already a compiled composable lambda. */
    fun createComposeView(fragment: Fragment, content: ComposableLambda): ComposeView =
        composeView(fragment) { content(currentComposer, 0) }

    /**
     * Shows [message] in a snackbar over [view], with [actionText] as its button if given;
     * [defaultsMask] is the caller's Kotlin default-argument mask and changes nothing here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showMessage(view: View, message: CharSequence, actionText: CharSequence?, defaultsMask: Int) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        if (actionText != null) snackbar.setAction(actionText) { snackbar.dismiss() }
        snackbar.show()
    }
}
