package hooks

import flowprofile.FlowProfileItem

/** Set-up of a profile flow page once its activity is created. */
object FragmentHooks {
    /** Tells the flow that this page is the one on screen. */
    fun onActivityCreated(item: FlowProfileItem) = item.viewModel.onPageShown(item.destination)
}
