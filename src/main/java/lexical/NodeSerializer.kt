/*
 * Turns each Lexical JSON node into one of the NodeData classes by reading its "type" string
 * before any other field. Nested nodes in children lists go through the same choice, so a whole
 * document decodes recursively.
 */
package lexical

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Reads a Lexical node as the class its "type" names; a type without a class is an [UnsupportedNode]. */
object NodeSerializer : JsonContentPolymorphicSerializer<NodeData>(NodeData::class) {
    /**
     * Types the app has no class for fall to UnsupportedNode, whose type field has no default, so
     * a node with no "type" fails to decode. Several names share one class, e.g. "link" and
     * "autolink" both become EmbeddedNode.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<NodeData> =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "paragraph" -> ParagraphNode.serializer()
            "text" -> StyledTextNode.serializer()
            "linebreak" -> LineBreakNode.serializer()
            "link", "autolink" -> EmbeddedNode.serializer()
            "list" -> ListNode.serializer()
            "listitem" -> ListItemNode.serializer()
            "heading" -> InvalidNode.serializer()
            "quote" -> SectionNode.serializer()
            "container" -> ContainerNode.serializer()
            "layout-container", "layout-item" -> LayoutNode.serializer()
            "horizontalrule" -> DividerNode.serializer()
            "embed" -> LinkNode.serializer()
            "entry-link" -> EntryLinkNode.serializer()
            "asset-link" -> AssetLinkNode.serializer()
            "media" -> MediaNode.serializer()
            "attachment" -> AttachmentNode.serializer()
            else -> UnsupportedNode.serializer()
        }
}
