package content

import app.post.action.SectionId

/** A media file in a post's body, shown as an image from [url]. */
data class Image(
    val id: String,
    val mediaId: String,
    val url: String?,
    val description: String?,
    val title: String,
    val mimeType: String,
    val fileName: String,
) : SectionId()
