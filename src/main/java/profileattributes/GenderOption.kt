package profileattributes

/** One row of the gender choice; null is the row that clears it. */
typealias GenderOption = schema.Gender?
