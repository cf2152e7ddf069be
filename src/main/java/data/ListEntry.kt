package data

/** A row of a project list. */
typealias ListEntry = Any
