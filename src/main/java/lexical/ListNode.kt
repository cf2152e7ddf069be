package lexical

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A list: [listType] is its HTML tag ("ul" or "ol"). */
@Serializable
data class ListNode(
    @SerialName("tag") val listType: String,
    val children: List<NodeData> = emptyList(),
) : ContentNode {
    val items: List<ListItemNode>
        get() = children.filterIsInstance<ListItemNode>()
}
