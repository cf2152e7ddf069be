/*
 * Builds fixed, nested field selections for fetching a profile's pending connection requests, held
 * as read-only lists in a singleton that is set up once. The lists are assembled inside-out in
 * init. The totalCount selection is nested under pendingReceivedConnectionRequests, that under
 * profilePageConnectionRequests, and that under the profile field of profileFields. profileFields
 * is the outermost set and the only one exposed as a JVM field, with no getter. Each inner list
 * must be assigned before the list that embeds it, and the init follows that order.
 */
package app.profile.fields

import app.graphql.models.ErrorFactory
import app.graphql.schema.PendingReceivedConnectionRequestsConnection
import app.graphql.schema.Profile
import app.graphql.schema.ProfilePageConnectionRequests
import app.graphql.schema.ScalarTypes
import H9.u_2
import i4.U_2
import i4.n_2

// Selection sets for a profile's pending connection requests; u_2.b wraps a type as non-null.
object ConnectionRequestSelections {
    val totalCountFields: List<n_2>

    val pendingRequestFields: List<n_2>

    val connectionRequestFields: List<n_2>

    @JvmField
    val profileFields: List<n_2>
    init {
        // One empty List<Nothing> fills every unused slot in the entries below; because its
        // element type is Nothing, it fits whatever list type each slot expects.
        val empty = emptyList<Nothing>()
        val stringScalar = ScalarTypes.stringScalar
        this.totalCountFields = listOf(
            n_2(
                "totalCount",
                u_2.b(ScalarTypes.intScalar),
                null,
                empty,
                empty,
                empty
            )
        )
        // Requests the pending received requests with ProfilePageConnectionRequests.firstArg
        // paired with U_2(10), and selects nothing but totalCount beneath it.
        this.pendingRequestFields = listOf(n_2(
            "pendingReceivedConnectionRequests",
            PendingReceivedConnectionRequestsConnection.type,
            null,
            empty,
            ErrorFactory.argumentList(
                ProfilePageConnectionRequests.firstArg,
                U_2(10)
            ),
            totalCountFields
        ))
        // Kept in a local as well as in connectionRequestFields so that the profile entry of
        // profileFields can embed the same list object.
        val listOf = listOf(
            n_2(
                "profilePageConnectionRequests",
                ProfilePageConnectionRequests.type,
                null,
                empty,
                empty,
                pendingRequestFields
            ),
            n_2(
                "userId",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            )
        )
        this.connectionRequestFields = listOf
        this.profileFields = listOf(
            n_2(
                "id",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "profile",
                u_2.b(Profile.definition),
                null,
                empty,
                empty,
                listOf
            ),
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            )
        )
    }
}
