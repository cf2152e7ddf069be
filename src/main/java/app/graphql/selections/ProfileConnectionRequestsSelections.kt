/*
 * Builds the nested field selections for paging through pending received connection requests:
 * viewer, then civicProfile, then profilePageConnectionRequests, then
 * pendingReceivedConnectionRequests, then the shared UserPageSelections entry. It has one more
 * level than the connected-users queries, because the connection hangs off
 * profilePageConnectionRequests rather than off the profile. Lists are declared innermost first to
 * match object initialization order. ProfilePendingConnectionRequestsSelections builds the same
 * tree without the cursor.
 */
package app.graphql.selections

import app.graphql.schema.PendingReceivedConnectionRequestsConnection
import app.graphql.schema.Profile
import app.graphql.schema.ProfilePageConnectionRequests
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.profile.fields.UserPageSelections

// Selection sets for a page of pending received connection requests, continuing after a cursor.
object ProfileConnectionRequestsSelections {
    /**
     * Shares UserPageSelections.userConnectionFields, under the long connection type name,
     * with ProfilePendingConnectionRequestsSelections. Edits to the shared list reach both.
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
     * The arguments come from ProfilePageConnectionRequests, not Profile: afterArg gets
     * i4.u_2("prevEndCursor") and firstArg gets 10. This after argument is the only place that
     * differs from the first-page query in ProfilePendingConnectionRequestsSelections.
     */
    val pendingReceivedRequestsSelections =
        listOf(
            i4.n_2(
                "pendingReceivedConnectionRequests",
                PendingReceivedConnectionRequestsConnection.type,
                null,
                emptyList(),
                listOf(
                    i4.l_2(
                        ProfilePageConnectionRequests.afterArg,
                        i4.U_2(i4.u_2("prevEndCursor")),
                    ),
                    i4.l_2(
                        ProfilePageConnectionRequests.firstArg,
                        i4.U_2(10),
                    ),
                ),
                pendingRequestsSelections,
            ),
        )

    /**
     * profilePageConnectionRequests nests the pending-requests list and has no arguments of its
     * own. userId and __typename sit beside it on the profile.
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
     * Here id comes before civicProfile, unlike most of these files; the same three fields are
     * still selected.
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
     * Top-level list; its only field, viewer, nests civicProfileSelections.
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
