/*
 * Selects an occupation type's name and label, plus the name of its root occupation type.
 * rootOccupationType nests only nameFields, so the root is asked for its name alone and not for
 * its own label or root. This keeps the selection one level deep.
 */
package app.profile.fields

import app.graphql.schema.OccupationType
import app.graphql.schema.OccupationTypeName
import app.graphql.schema.ScalarTypes
import H9.u_2
import i4.n_2

object OccupationTypeSelections {

    val nameFields = listOf(
        n_2(
            "name",
            u_2.b(OccupationTypeName.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    @JvmField val occupationTypeFields = listOf(
        n_2(
            "name",
            u_2.b(OccupationTypeName.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "rootOccupationType",
            OccupationType.type,
            null,
            emptyList(),
            emptyList(),
            nameFields,
        ),
        n_2(
            "label",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
}
