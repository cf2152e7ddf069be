/*
 * Wraps the occupation type page's CoordinatorLayout root. bind casts the view, finds each child
 * by id, and wraps the header, footer and submit button in their own bindings. appBar and
 * saveButton expose the roots of those nested bindings.
 */
package viewbindings

import android.view.View
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.R
import common.FlowFooterBinding
import header.FlowHeaderBinding
import header.FlowHeaderBinding.Companion.requireView

/**
 * View binding of the profile flow's occupation type page (layout fragment_flow_occupation_type);
 * as a LoadingHolder its header, progress and submit button follow the loading state.
 */
class FragmentFlowOccupationTypeBinding(
    val coordinator: CoordinatorLayout,
    val flowHeaderLayout: FlowHeaderBinding,
    val epoxyRecyclerView: EpoxyRecyclerView,
    val introButton: FlowFooterBinding,
    val flowHeaderButton: FlowFooterBinding.SubmitButton,
    val progress: ProgressBar,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = coordinator

    /**
     * This is read from the header binding on each access rather than stored.
     */
    val appBar: View get() = flowHeaderLayout.root

    val saveButton: View get() = flowHeaderButton.root

    companion object {
        /**
         * flow_footer and flow_submit_button are two separate views, each wrapped in its own
         * footer binding type.
         */
        fun bind(view: View): FragmentFlowOccupationTypeBinding = FragmentFlowOccupationTypeBinding(
            view as CoordinatorLayout,
            FlowHeaderBinding.bind(view.requireView(R.id.flow_header)),
            view.requireView(R.id.flow_occupation_type_list),
            FlowFooterBinding.bind(view.requireView(R.id.flow_footer)),
            FlowFooterBinding.SubmitButton(view.requireView(R.id.flow_submit_button)),
            view.requireView(R.id.flow_occupation_type_progress),
        )
    }
}
