package components

/** Hilt's fragment component manager. */
typealias ComponentManager = componentmanager.ComponentManager
