package flow

/** An event the profile flow shows once. */
interface FlowEvent
