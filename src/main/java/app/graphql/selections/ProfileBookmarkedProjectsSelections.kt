/*
 * Builds the nested field selections for fetching one page of the viewer's bookmarked projects.
 * The lists are assembled bottom-up: pageInfo and project fields feed the edge list, edges and
 * pageInfo feed the connection list, the connection sits in the profile list, and viewerSelections
 * wraps it all under viewer. An object initializes its properties top to bottom, so each list must
 * stay below every list it nests. Node fields are shared with ProjectSummaryFragment, so edits
 * there change this query too.
 */
package app.graphql.selections

import app.graphql.schema.PageInfo
import app.graphql.schema.ProfilePageBookmarkedProject
import app.graphql.schema.ProfilePageBookmarkedProjectConnection
import app.graphql.schema.ProfilePageBookmarkedProjectEdge
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.profile.fields.ProjectSummaryFragment

// Selection sets for a page of the viewer's bookmarked projects, continuing after a cursor.
object ProfileBookmarkedProjectsSelections {
    /**
     * PageInfo gives only hasNextPage and endCursor. endCursor is the value a later request would
     * pass as the after cursor, and hasNextPage shows whether another page exists. hasNextPage's
     * type goes through H9.u_2.b, but endCursor's type is passed bare.
     */
    val pageInfoSelections =
        listOf(
            i4.n_2(
                "hasNextPage",
                H9.u_2.b(ScalarTypes.booleanType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            i4.n_2(
                "endCursor",
                ScalarTypes.stringType,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Node fields come from ProjectSummaryFragment.projectSummaryFields, matched on
     * ProfilePageBookmarkedProject. id is also requested directly, outside that shared entry.
     */
    val projectSelections =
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
                ProjectSummaryFragment.projectSummaryFields,
                "selections",
                "ProfilePageBookmarkedProject",
                listOf("ProfilePageBookmarkedProject"),
                ProjectSummaryFragment.projectSummaryFields
            ),
            i4.n_2(
                "id",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Each edge carries its own cursor beside the node. node takes
     * ProfilePageBookmarkedProject.type unwrapped, and projectSelections is its last argument, so
     * this list must be declared after projectSelections.
     */
    val edgeSelections =
        listOf(
            i4.n_2(
                "cursor",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            i4.n_2(
                "node",
                ProfilePageBookmarkedProject.type,
                null,
                emptyList(),
                emptyList(),
                projectSelections,
            ),
        )

    /**
     * Puts pageInfo and edges under the connection. pageInfo's type goes through H9.u_2.b, while
     * edges goes through H9.u_2.a; keep the same wrapper when moving or copying either entry.
     */
    val bookmarkedProjectsConnectionSelections =
        listOf(
            i4.n_2(
                "pageInfo",
                H9.u_2.b(PageInfo.type),
                null,
                emptyList(),
                emptyList(),
                pageInfoSelections,
            ),
            i4.n_2(
                "edges",
                H9.u_2.a(ProfilePageBookmarkedProjectEdge.type),
                null,
                emptyList(),
                emptyList(),
                edgeSelections,
            ),
        )

    /**
     * The connection takes two arguments: after receives i4.u_2("prevEndCursor") and first the
     * literal 10. With 25 bookmarks, paging takes three requests returning 10, 10 and 5 edges,
     * each passing the endCursor of the one before. Changing the page size means editing this
     * literal.
     */
    val profileSelections =
        listOf(
            i4.n_2(
                "__typename",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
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
                "profilePageBookmarkedProjects",
                ProfilePageBookmarkedProjectConnection.type,
                null,
                emptyList(),
                listOf(
                    i4.l_2(
                        User.secondAfterArg,
                        i4.U_2(i4.u_2("prevEndCursor")),
                    ),
                    i4.l_2(
                        User.thirdFirstArg,
                        i4.U_2(10),
                    ),
                ),
                bookmarkedProjectsConnectionSelections,
            ),
        )

    /**
     * Top-level list holding only viewer. Its nested list is profileSelections, so __typename, id
     * and the connection are read directly on viewer, with no civicProfile level in between.
     */
    val viewerSelections =
        listOf(
            i4.n_2(
                "viewer",
                User.type,
                null,
                emptyList(),
                emptyList(),
                profileSelections,
            ),
        )
}
