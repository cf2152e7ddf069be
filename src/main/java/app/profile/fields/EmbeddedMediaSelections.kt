/*
 * Describes what is fetched for one embedded media entry: an id, an image reduced to its url, a
 * visual type and three embeddedMedia fields. urlOnlyFields is declared first because
 * embeddedMediaFields nests it under image, and Kotlin sets an object's properties in declaration
 * order. ExperienceSelections reaches this object through its mitaZaSelections list.
 */
package app.profile.fields

import app.graphql.schema.EmbeddedMediaType
import app.graphql.schema.Image
import app.graphql.schema.ScalarTypes
import app.graphql.schema.VisualType
import H9.u_2
import i4.n_2

object EmbeddedMediaSelections {

    /**
     * Holds a single url entry typed with the image url scalar rather than the plain string
     * scalar. ExperienceSelections.urlFields and the four image lists in ProfileSelections repeat
     * the same entry, each as its own list.
     */
    val urlOnlyFields = listOf(
        n_2(
            "url",
            u_2.b(ScalarTypes.imageUrlScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Used under MitaZaItem for each element of ExperienceSelections items. embeddedMediaId,
     * embeddedMediaType and embeddedMediaUrl pass their types without u_2.b, unlike the other
     * fields here.
     */
    val embeddedMediaFields = listOf(
        n_2(
            "id",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "image",
            u_2.b(Image.definition),
            null,
            emptyList(),
            emptyList(),
            urlOnlyFields,
        ),
        n_2(
            "visualType",
            u_2.b(VisualType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "embeddedMediaId",
            ScalarTypes.stringScalar,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "embeddedMediaType",
            EmbeddedMediaType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "embeddedMediaUrl",
            ScalarTypes.stringScalar,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
}
