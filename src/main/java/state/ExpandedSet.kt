package state

/** The ids of the expanded groups of a filter sheet. */
typealias ExpandedSet = MutableSet<Any?>
