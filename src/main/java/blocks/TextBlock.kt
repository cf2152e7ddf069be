package blocks

/** A paragraph block of a Lexical document. */
typealias TextBlock = app.post.action.Unstyled
