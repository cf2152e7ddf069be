package lexical

import kotlinx.serialization.Serializable

/** A layout column or grid, which the app does not show. */
@Serializable
data class LayoutNode(val children: List<NodeData> = emptyList()) : NodeData
