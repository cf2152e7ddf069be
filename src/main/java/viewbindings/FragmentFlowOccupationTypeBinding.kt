package viewbindings

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.R
import common.FlowFooterBinding
import header.FlowHeaderBinding
import header.FlowHeaderBinding.Companion.requireView

/** View binding of the profile flow's occupation type page (layout fragment_flow_occupation_type). */
class FragmentFlowOccupationTypeBinding(
    val coordinator: CoordinatorLayout,
    val flowHeaderLayout: FlowHeaderBinding,
    val epoxyRecyclerView: EpoxyRecyclerView,
    val introButton: FlowFooterBinding,
    val flowHeaderButton: FlowFooterBinding.SubmitButton,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = coordinator

    companion object {
        fun bind(view: View): FragmentFlowOccupationTypeBinding = FragmentFlowOccupationTypeBinding(
            view as CoordinatorLayout,
            FlowHeaderBinding.bind(view.requireView(R.id.flow_header)),
            view.requireView(R.id.flow_occupation_type_list),
            FlowFooterBinding.bind(view.requireView(R.id.flow_footer)),
            FlowFooterBinding.SubmitButton(view.requireView(R.id.flow_submit_button)),
        )
    }
}
