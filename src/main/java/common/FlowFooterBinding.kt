/*
 * Binds the footer's root and its two controls and exposes them under the role names the flow
 * pages use.
 */
package common

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.milarex.android.visit.R
import header.FlowHeaderBinding.Companion.requireView

/** View binding of the profile flow pages' footer (layout flow_footer): back and skip. */
class FlowFooterBinding(
    private val root: LinearLayout,
    val floatingButton: FloatingActionButton,
    val textButton: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    /**
     * The floating button plays the back role.
     */
    val backButton: FloatingActionButton get() = floatingButton
    /**
     * skipButton and nextButton both return the same text button, so a page can use it under
     * either role.
     */
    val skipButton: Button get() = textButton
    val nextButton: Button get() = textButton

    /** The page's submit button. */
    class SubmitButton(val root: FloatingActionButton)

    companion object {
        /**
         * Casts view to LinearLayout, so a footer with a different root type fails here. Both
         * children are looked up by id through requireView.
         */
        fun bind(view: View): FlowFooterBinding = FlowFooterBinding(
            view as LinearLayout,
            view.requireView(R.id.flow_footer_back),
            view.requireView(R.id.flow_footer_skip),
        )
    }
}
