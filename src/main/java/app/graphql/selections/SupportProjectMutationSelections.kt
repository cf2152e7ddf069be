/*
 * Builds the field tree for the supportProject mutation. It has one root entry, with an input
 * argument built from the name input, and selects only the payload's placeholder field.
 */
package app.graphql.selections

import app.graphql.core.nonNullType
import app.graphql.models.ErrorFactory
import app.graphql.schema.MutationType
import app.graphql.schema.ScalarTypes
import app.graphql.schema.SupportProjectPayloadType
import i4.U_2
import i4.n_2
import i4.u_2

/** Field selections for the `supportProject` mutation. */
object SupportProjectMutationSelections {
    /** The payload only selects the `_` placeholder field. */
    val placeholderSelections: List<Any> = listOf(
        n_2("_", ScalarTypes.booleanScalar, null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * The payload is wrapped in nonNullType, while the placeholder field beneath it is a nullable
     * boolean.
     */
    val supportProjectSelections: List<Any> = listOf(
        n_2(
            "supportProject",
            nonNullType(SupportProjectPayloadType.type),
            null,
            emptyList(),
            ErrorFactory.argumentList(
                MutationType.supportProjectInputArgument,
                U_2(u_2("input")),
            ),
            placeholderSelections,
        ),
    )
}
