/*
 * Builds the nested field selections for the viewer's connection privacy status together with the
 * first ten connected users. viewer contains civicProfile, which contains the status, the
 * connection and userId. The connection fields come from the same shared entry used by
 * ProfileConnectedUsersSelections. The lists are declared child first, as object initialization
 * order requires.
 */
package app.graphql.selections

import app.graphql.schema.PrivacyStatus
import app.graphql.schema.Profile
import app.graphql.schema.ProfileProfilePageConnectedUsersConnectionType
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.profile.fields.UserConnectionSelections

// Selection sets for the viewer's connection privacy status and first page of connected users.
object ProfileConnectionPrivacySelections {
    /**
     * Same shared UserConnectionSelections.userConnectionFields and type name as
     * ProfileConnectedUsersSelections. Editing the shared list changes both queries.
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
     * connectionPrivacyStatus has an empty nested list, so it is read as a leaf value. The
     * connection's arguments come from Md.c1_2.n with first set to 10 and no after cursor, so this
     * query only ever covers the start of the list. Later pages go through
     * ProfileConnectedUsersSelections, which adds after.
     */
    val profileSelections =
        listOf(
            i4.n_2(
                "connectionPrivacyStatus",
                PrivacyStatus.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            i4.n_2(
                "profilePageConnectedUsers",
                ProfileProfilePageConnectedUsersConnectionType.type,
                null,
                emptyList(),
                Md.c1_2.n(Profile.firstArgument, i4.U_2(10)),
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
     * Same shape as in ProfileConnectedUsersSelections: civicProfile nests profileSelections, and
     * id and __typename stay on the viewer.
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
     * Top-level list with viewer alone; it must follow civicProfileSelections, which it nests.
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
