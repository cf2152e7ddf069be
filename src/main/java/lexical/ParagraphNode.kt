package lexical

import kotlinx.serialization.Serializable

/** A paragraph: a run of inline nodes. */
@Serializable
data class ParagraphNode(override val children: List<NodeData> = emptyList()) : ContentNode, ParentNode
