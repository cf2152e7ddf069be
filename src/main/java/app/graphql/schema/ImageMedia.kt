package app.graphql.schema

/** The input ImageMediaInput: an uploaded image or video of a visual output, by its URL. */
data class ImageMedia(
    val type: VisualType,
    val url: String,
)
