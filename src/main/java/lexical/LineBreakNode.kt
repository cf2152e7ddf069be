package lexical

import kotlinx.serialization.Serializable

/** A line break inside a paragraph. */
@Serializable
data object LineBreakNode : InlineNode
