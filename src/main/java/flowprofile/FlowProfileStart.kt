package flowprofile

/** Starts the profile flow at its first page. */
data object FlowProfileStart
