/*
 * Holds the introduction page's views: header, title field, footer and submit button, all children
 * of a FrameLayout root. Instances come from inflate, which inflates the layout and then finds
 * each child by id, wrapping the header and footer in their own bindings.
 */
package bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.R
import common.FlowFooterBinding
import header.FlowHeaderBinding
import header.FlowHeaderBinding.Companion.requireView

/** View binding of the profile flow's introduction page (layout fragment_flow_introduction). */
class FragmentFlowIntroductionBinding(
    private val root: FrameLayout,
    val flowHeaderLayout: FlowHeaderBinding,
    val titleEdit: TextInputEditText,
    val introButton: FlowFooterBinding,
    val flowHeaderButton: FlowFooterBinding.SubmitButton,
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        /**
         * Children are looked up under the returned root in the order the constructor takes them.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFlowIntroductionBinding {
            // The cast requires the inflated result to be a FrameLayout.
            val root = inflater.inflate(R.layout.fragment_flow_introduction, parent, attachToParent) as FrameLayout
            return FragmentFlowIntroductionBinding(
                root,
                FlowHeaderBinding.bind(root.requireView(R.id.flow_header)),
                root.requireView(R.id.flow_introduction_title),
                FlowFooterBinding.bind(root.requireView(R.id.flow_footer)),
                FlowFooterBinding.SubmitButton(root.requireView(R.id.flow_submit_button)),
            )
        }
    }
}
