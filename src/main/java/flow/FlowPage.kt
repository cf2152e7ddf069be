package flow

import android.os.Bundle
import com.milarex.android.visit.navigation.VisitDestination

/** A page of the profile flow with its own injected component. */
interface FlowPage {
    val destination: VisitDestination.FlowProfile.Item
    val flowViewModel: FlowViewModel
    /** Whether the page's action (submit) is enabled now. */
    val isActionEnabled: Boolean

    /** Called once the host activity is created; pages add their set-up after it. */
    fun H(bundle: Bundle?) {}
}
