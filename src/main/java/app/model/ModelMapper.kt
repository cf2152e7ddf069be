package app.model

/** A step that maps or consumes a model. */
typealias ModelMapper = (Any?) -> Any?
