package lexical

/** A post's body that is not a Lexical document. */
class LexicalParseException(message: String, cause: Throwable) : Exception(message, cause)
