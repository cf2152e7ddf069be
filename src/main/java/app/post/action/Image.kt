/*
 * Serializable image descriptor: a required src string plus optional width and height.
 */
package app.post.action

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val width: Int? = null,
    val height: Int? = null,
    val src: String,
)
