package app.richtext.node

/** A heading of a rich text document: its tag ("h2", "h3", ...) and its inline content. */
data class HeadingNode(val tag: String, val children: List<Any>)
