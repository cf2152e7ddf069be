package content

/** A block node of a post's Lexical body, under the name the first commit's block mappers use. */
typealias ContentNode = lexical.ContentNode
