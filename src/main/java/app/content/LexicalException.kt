package app.content

/** A post body in the "lexical" format that does not parse. */
typealias LexicalException = lexical.LexicalParseException
