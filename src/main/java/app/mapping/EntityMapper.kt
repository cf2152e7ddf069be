package app.mapping

/** A step that maps an API entity to the app's model. */
typealias EntityMapper = (Any?) -> Any?
