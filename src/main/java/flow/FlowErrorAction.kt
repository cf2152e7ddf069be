package flow

/** A step of the profile flow failed. */
data class FlowErrorAction(val error: Throwable)
