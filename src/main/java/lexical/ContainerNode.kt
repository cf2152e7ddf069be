package lexical

import kotlinx.serialization.Serializable

/** A node that only groups other nodes. */
@Serializable
data class ContainerNode(override val children: List<NodeData> = emptyList()) : ContentNode, ParentNode
