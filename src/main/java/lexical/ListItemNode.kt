package lexical

import kotlinx.serialization.Serializable

/** An item of a list: inline nodes, and nested lists. */
@Serializable
data class ListItemNode(override val children: List<NodeData> = emptyList()) : NodeData, ParentNode
