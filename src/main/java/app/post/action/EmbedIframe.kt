/*
 * Serializable embed payload with a required iframe link; width and height are optional and fall
 * back to null when the keys are missing.
 */
package app.post.action

import kotlinx.serialization.Serializable

@Serializable
data class EmbedIframe(
    val iframe_link: String,
    val width: Int? = null,
    val height: Int? = null
)
