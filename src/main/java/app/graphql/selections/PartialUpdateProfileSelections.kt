/*
 * Builds the field tree for the partialUpdateProfile mutation. The root entry carries the input
 * argument and nests the payload's profile, which selects the user id, the connection privacy
 * status and the type name.
 */
package app.graphql.selections

import app.graphql.core.nonNullType
import app.graphql.models.ErrorFactory
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.MutationType
import app.graphql.schema.PartialUpdateProfilePayload
import app.graphql.schema.Profile
import app.graphql.schema.ScalarTypes
import i4.U_2
import i4.n_2
import i4.u_2

/** Field selections for the `partialUpdateProfile` mutation that sets the connection privacy status. */
object PartialUpdateProfileSelections {
    /**
     * connectionPrivacyStatus is the only field in this list not wrapped in nonNullType.
     */
    val connectionPrivacySelections: List<Any> = listOf(
        n_2("userId", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2(
            "connectionPrivacyStatus",
            PrivacyStatus.type, null, emptyList(), emptyList(), emptyList(),
        ),
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    )

    val profileSelections: List<Any> = listOf(
        n_2("profile", nonNullType(Profile.definition), null, emptyList(), emptyList(), connectionPrivacySelections),
    )

    /**
     * The input map fixes forceUpdateCurrentExperiencePrivacyStatus to false inside the tree
     * itself, so that value is the same on every call. Only connectionPrivacyStatus goes through
     * u_2, under its own name.
     */
    val partialUpdateSelections: List<Any> = listOf(
        n_2(
            "partialUpdateProfile", nonNullType(PartialUpdateProfilePayload.type),
            null,
            emptyList(),
            ErrorFactory.argumentList(
                MutationType.partialUpdateProfileInputArgument,
                U_2(
                    mapOf(
                        "forceUpdateCurrentExperiencePrivacyStatus" to false,
                        "connectionPrivacyStatus" to u_2("connectionPrivacyStatus"),
                    ),
                ),
            ),
            profileSelections,
        ),
    )
}
