/*
 * Binds the flow header layout's two text views by id and exposes them under several names.
 */
package header

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.R

/** View binding of the profile flow pages' header (layout flow_header): the step line and the message. */
class FlowHeaderBinding(
    private val root: LinearLayout,
    val stepText: TextView,
    val messageText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    /**
     * title and flowHeaderTitle both return stepText, and description and flowHeaderDescription
     * both return messageText; they are other names for the same two views.
     */
    val title: TextView get() = stepText
    val description: TextView get() = messageText
    val flowHeaderTitle: TextView get() = stepText
    val flowHeaderDescription: TextView get() = messageText

    companion object {
        fun bind(view: View): FlowHeaderBinding = FlowHeaderBinding(
            view as LinearLayout,
            view.requireView(R.id.flow_header_step),
            view.requireView(R.id.flow_header_message),
        )

        /**
         * A missing id fails when bind runs, with the name getResourceName gives, such as
         * <package>:id/flow_header_step.
         */
        internal fun <T : View> View.requireView(id: Int): T = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
}
