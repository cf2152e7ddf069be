/*
 * Serializable link-preview payload; description has no default value, so decoding needs its key
 * to be present, although the value may be null.
 */
package app.post.action

import kotlinx.serialization.Serializable

@Serializable
data class EmbedOther(
    val url: String,
    val thumbnail: String? = null,
    val title: String? = null,
    val description: String?
)
