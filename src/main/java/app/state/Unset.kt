package app.state

/** The state before any request: the same object as loadable.Unset. */
typealias Unset = loadable.Unset
