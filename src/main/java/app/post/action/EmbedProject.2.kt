package app.post.action

import kotlinx.serialization.Serializable

/**
 * Serialized form; only thumbnail may be omitted, and url and project are required.
 */
@Serializable
data class EmbedProject(
    val url: String,
    val thumbnail: String? = null,
    val project: Project,
)
