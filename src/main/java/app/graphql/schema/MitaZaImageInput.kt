package app.graphql.schema

import com.apollographql.apollo.api.Optional

/** The input MitaZaImageInput: one change of a visual output's images, an image added or one deleted. */
data class MitaZaImageInput(
    val createImage: Optional<ImageMedia> = Optional.Absent,
    val deleteImage: Optional<IdOnly> = Optional.Absent,
)
