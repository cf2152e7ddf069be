package lexical

import kotlinx.serialization.Serializable

/** A file attached to the document. */
@Serializable
data class AttachmentNode(val url: String) : ContentNode
