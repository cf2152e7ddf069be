package form

/** A period without an end: still ongoing. */
data object OptionalRangeNone : OptionalRange
