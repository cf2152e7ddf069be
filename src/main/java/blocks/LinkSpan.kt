package blocks

/** A link over a range of a text, in code points. */
typealias LinkSpan = app.post.action.Link
