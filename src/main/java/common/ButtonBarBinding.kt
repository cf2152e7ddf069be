/*
 * Pairs an included button-row view with its button, so callers reach the button through the
 * ViewBinding contract.
 */
package common

import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.R

/** The included button row of an onboarding step: its one text button. */
class ButtonBarBinding(private val rootView: View, @JvmField val button: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Finds button_bar_button under view. If it is missing, bind fails at once with the id's
         * resource name instead of returning a binding that holds null.
         */
        @JvmStatic
        fun bind(view: View): ButtonBarBinding = ButtonBarBinding(
            view,
            view.findViewById<Button>(R.id.button_bar_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button_bar_button)),
        )
    }
}
