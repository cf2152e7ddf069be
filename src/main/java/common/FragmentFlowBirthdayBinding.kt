/*
 * Inflates the birthday page layout and gathers its header, year picker, footer and submit button
 * into one binding. The header and footer are bound from their included roots by their own bind
 * functions. The submit button is wrapped in the footer's SubmitButton holder.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.view.LocalDateComponentsPickerView
import header.FlowHeaderBinding
import header.FlowHeaderBinding.Companion.requireView

/** View binding of the profile flow's birthday page (layout fragment_flow_birthday). */
class FragmentFlowBirthdayBinding(
    private val root: FrameLayout,
    val header: FlowHeaderBinding,
    val year: LocalDateComponentsPickerView,
    val footer: FlowFooterBinding,
    val postButton: FlowFooterBinding.SubmitButton,
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFlowBirthdayBinding {
            val root = inflater.inflate(R.layout.fragment_flow_birthday, parent, attachToParent) as FrameLayout
            // Every view is looked up under root, so each id has to exist in this layout's tree.
            return FragmentFlowBirthdayBinding(
                root,
                FlowHeaderBinding.bind(root.requireView(R.id.flow_header)),
                root.requireView(R.id.flow_birthday_year),
                FlowFooterBinding.bind(root.requireView(R.id.flow_footer)),
                FlowFooterBinding.SubmitButton(root.requireView(R.id.flow_submit_button)),
            )
        }
    }
}
