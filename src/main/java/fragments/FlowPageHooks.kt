package fragments

import flow.FlowFragmentHost

/** Tells the flow that this page is the one on screen; run each time the page's view is created. */
fun FlowFragmentHost.observeOnTreeDestruction() = flowViewModel.onPageShown(destination)
