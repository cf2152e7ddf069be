package lexical

import kotlinx.serialization.Serializable

/** A media file (an image) with its title and file details. */
@Serializable
data class MediaNode(val data: Data) : ContentNode {
    @Serializable
    data class Data(val id: String, val title: String? = null, val file: File? = null)

    @Serializable
    data class File(
        val url: String? = null,
        val description: String? = null,
        val mimeType: String? = null,
        val name: String? = null,
    )
}
