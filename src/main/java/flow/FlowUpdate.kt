package flow

/** An update of the profile flow's state. */
interface FlowUpdate
