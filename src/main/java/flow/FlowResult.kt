package flow

/** A result of the profile flow's actions. */
interface FlowResult
