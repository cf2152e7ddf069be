package flow

import com.milarex.android.visit.navigation.VisitDestination

/** A page of the profile flow that shares the host's [flowViewModel]. */
interface FlowFragmentHost {
    val destination: VisitDestination.FlowProfile.Item
    val flowViewModel: FlowViewModel
    /** Whether the page's input can be submitted now. */
    val isSubmitEnabled: Boolean
}
