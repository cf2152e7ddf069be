package flowprofile

import com.milarex.android.visit.navigation.VisitDestination

/** A page of the profile flow that reaches the flow through [viewModel]. */
interface FlowProfileItem {
    val viewModel: ProjectDatabase
    val destination: VisitDestination.FlowProfile.Item
    /** Whether the page's input is complete and valid now. */
    val isInputValid: Boolean
}
