package choices

/** A value of a picker's list. */
typealias ChoiceItem = Any
