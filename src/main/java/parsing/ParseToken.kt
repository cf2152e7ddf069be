package parsing

/** The text a parser expected next. */
class ParseToken(@JvmField val text: String)
