/*
 * Pairs an identifier with an image URL and its visual type.
 */
package app.experience.share

import app.graphql.schema.VisualType

data class Item(
    val id: String,
    val imageUrl: String,
    val visualType: VisualType,
)
