package blocks

/** A block of a Lexical node the app cannot show. */
typealias UnsupportedBlock = app.post.action.Unsupported
