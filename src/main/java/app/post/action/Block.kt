package app.post.action

/** The blocks a post's body is parsed into. */
typealias Block = PostBlock
