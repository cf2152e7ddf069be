package app.post.action

/** A styled run of text: [length] code points from [offset]. */
data class StyleRange(val offset: Int, val length: Int)
