package choices

/** The chosen value of a picker. */
typealias Choice = Any
