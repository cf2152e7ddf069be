package lexical

import kotlinx.serialization.Serializable

/** A quote: its text runs become quoted blocks. */
@Serializable
data class SectionNode(override val children: List<NodeData> = emptyList()) : ContentNode, ParentNode
