/*
 * Builds the nested field selections for the first ten pending received connection requests, with
 * the same tree as ProfileConnectionRequestsSelections. The path is viewer, then civicProfile,
 * then profilePageConnectionRequests, then pendingReceivedConnectionRequests, then the shared
 * UserPageSelections entry. The one difference is that no after cursor is passed, so the result
 * always starts at the beginning of the list. Lists are declared innermost first, matching object
 * initialization order.
 */
package app.graphql.selections

import app.graphql.schema.PendingReceivedConnectionRequestsConnection
import app.graphql.schema.Profile
import app.graphql.schema.ProfilePageConnectionRequests
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.profile.fields.UserPageSelections

// Selection sets for the first page of pending received connection requests.
object ProfilePendingConnectionRequestsSelections {
    /**
     * Same shared UserPageSelections.userConnectionFields and type name as
     * ProfileConnectionRequestsSelections. Editing the shared list changes both queries.
     */
    val pendingRequestsSelections =
        listOf(
            i4.n_2(
                "__typename",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Md.c1_2.e(
                UserPageSelections.userConnectionFields,
                "selections",
                "ProfilePageConnectionRequestsPendingReceivedConnectionRequests_Connection",
                listOf("ProfilePageConnectionRequestsPendingReceivedConnectionRequests_Connection"),
                UserPageSelections.userConnectionFields
            ),
        )

    /**
     * Arguments come from Md.c1_2.n with firstArg set to 10 only. To fetch later pages, use
     * ProfileConnectionRequestsSelections, which adds afterArg with i4.u_2("prevEndCursor").
     */
    val pendingReceivedRequestsSelections =
        listOf(
            i4.n_2(
                "pendingReceivedConnectionRequests",
                PendingReceivedConnectionRequestsConnection.type,
                null,
                emptyList(),
                Md.c1_2.n(ProfilePageConnectionRequests.firstArg, i4.U_2(10)),
                pendingRequestsSelections,
            ),
        )

    /**
     * profilePageConnectionRequests nests the pending-requests list and takes no arguments. userId
     * and __typename are read alongside it.
     */
    val profileConnectionRequestsSelections =
        listOf(
            i4.n_2(
                "profilePageConnectionRequests",
                ProfilePageConnectionRequests.type,
                null,
                emptyList(),
                emptyList(),
                pendingReceivedRequestsSelections,
            ),
            i4.n_2(
                "userId",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            i4.n_2(
                "__typename",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * As in the paged variant, id is listed before civicProfile; civicProfile nests
     * profileConnectionRequestsSelections.
     */
    val civicProfileSelections =
        listOf(
            i4.n_2(
                "id",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            i4.n_2(
                "civicProfile",
                Profile.definition,
                null,
                emptyList(),
                emptyList(),
                profileConnectionRequestsSelections,
            ),
            i4.n_2(
                "__typename",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Top-level list holding only viewer, which nests civicProfileSelections.
     */
    val viewerSelections =
        listOf(
            i4.n_2(
                "viewer",
                User.type,
                null,
                emptyList(),
                emptyList(),
                civicProfileSelections,
            ),
        )
}
