package lexical

import kotlinx.serialization.Serializable

/** A heading ([tag] "h2" or "h3"); another tag is not supported. */
@Serializable
data class InvalidNode(val tag: String, override val children: List<NodeData> = emptyList()) : ContentNode, ParentNode
