/*
 * Builds the nested field selections for one page of the viewer's connected users: viewer, then
 * civicProfile, then profilePageConnectedUsers, whose connection fields come from the shared
 * UserConnectionSelections entry. Each list nests the one declared just above it. The lists must
 * keep that top-to-bottom order because object properties initialize in declaration order. Paging
 * is cursor-based, with ten users per request.
 */
package app.graphql.selections

import app.graphql.schema.Profile
import app.graphql.schema.ProfileProfilePageConnectedUsersConnectionType
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.profile.fields.UserConnectionSelections

// Selection sets for a page of the viewer's connected users, continuing after a cursor.
object ProfileConnectedUsersSelections {
    /**
     * Shares UserConnectionSelections.userConnectionFields under the same
     * ProfileProfilePageConnectedUsers_Connection type name with
     * ProfileConnectionPrivacySelections. Edits to that shared list reach both queries.
     */
    val connectedUserSelections =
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
                UserConnectionSelections.userConnectionFields,
                "selections",
                "ProfileProfilePageConnectedUsers_Connection",
                listOf("ProfileProfilePageConnectedUsers_Connection"),
                UserConnectionSelections.userConnectionFields
            )
        )

    /**
     * The connection gets both after, set to i4.u_2("prevEndCursor"), and first, set to 10. That
     * lets a caller continue from a previous page, unlike ProfileConnectionPrivacySelections,
     * which passes first alone. userId and __typename sit beside the connection on the profile.
     */
    val profileSelections =
        listOf(
            i4.n_2(
                "profilePageConnectedUsers",
                ProfileProfilePageConnectedUsersConnectionType.type,
                null,
                emptyList(),
                listOf(
                    i4.l_2(
                        Profile.afterArgument,
                        i4.U_2(i4.u_2("prevEndCursor")),
                    ),
                    i4.l_2(
                        Profile.firstArgument,
                        i4.U_2(10),
                    ),
                ),
                connectedUserSelections,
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
     * civicProfile uses Profile.definition unwrapped and nests profileSelections. id and
     * __typename are read one level up, on the viewer object.
     */
    val civicProfileSelections =
        listOf(
            i4.n_2(
                "civicProfile",
                Profile.definition,
                null,
                emptyList(),
                emptyList(),
                profileSelections,
            ),
            i4.n_2(
                "id",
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
     * Top-level list. Its single viewer field nests civicProfileSelections, so it must stay last
     * in the object.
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
