package setup

import flow.FlowPage

/** Set-up of a profile flow page once its activity is created. */
object FragmentSetup {
    /** Tells the flow that this page is the one on screen. */
    fun setUp(page: FlowPage) = page.flowViewModel.onPageShown(page.destination)
}
