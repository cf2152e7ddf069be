package lexical

import kotlinx.serialization.Serializable

/** A Lexical document (its serialized editor state). */
@Serializable
data class DocumentNode(val root: Root) {
    @Serializable
    data class Root(override val children: List<NodeData> = emptyList()) : ParentNode
}
