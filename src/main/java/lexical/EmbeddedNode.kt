package lexical

import kotlinx.serialization.Serializable

/** An inline link to [url] around its child nodes. */
@Serializable
data class EmbeddedNode(val url: String, override val children: List<NodeData> = emptyList()) : InlineNode, ParentNode
