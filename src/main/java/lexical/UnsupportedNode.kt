package lexical

import kotlinx.serialization.Serializable

/** A node of a [type] the app does not know. */
@Serializable
data class UnsupportedNode(val type: String) : ContentNode, InlineNode
