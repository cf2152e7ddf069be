package components

/** Hilt's fragment context wrapper. */
typealias ComponentContextWrapper = componentmanager.ComponentContextWrapper
