package state

/** The messages screen started (again): its thread counts as read from now. */
data object StartedEvent
