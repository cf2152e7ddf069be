package lexical

import kotlinx.serialization.Serializable

/** A link to a file. */
@Serializable
data class AssetLinkNode(val data: Data) : ContentNode {
    @Serializable
    data class Data(val url: String)
}
