package flowworkinghistory

/** What the component provides to the work history page; it needs nothing injected. */
interface FlowWorkingHistoryFragmentInjector
