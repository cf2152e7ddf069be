package blocks

/** A divider block of a Lexical document. */
typealias DividerBlock = content.Divider
