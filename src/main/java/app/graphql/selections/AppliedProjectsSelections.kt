package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.PageInfo
import app.graphql.schema.ProjectConnectionType
import app.graphql.schema.ProjectEdgeType
import app.graphql.schema.ProjectType
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import H9.u_2
import i4.U_2
import i4.l_2
import i4.n_2
import i4.t_2

/**
 * Selections for the viewer's applied projects, paged with the `prevEndCursor`
 * variable and a page size of 10.
 */
object AppliedProjectsSelections {
    /** `pageInfo { hasNextPage endCursor }` */
    val pageInfoSelections: List<n_2> =
        listOf(
            n_2(
                "hasNextPage",
                u_2.b(ScalarTypes.booleanScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "endCursor",
                ScalarTypes.stringScalar,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /** `__typename ... on Project { ... }` for the `JobPost` and `MeetupPost` types */
    val projectSelections: List<t_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            ErrorFactory.fragment(
                app.profile.fields.PostUnionFragment.postFields,
                "selections",
                "Project",
                listOf("JobPost", "MeetupPost"),
                app.profile.fields.PostUnionFragment.postFields,
            ),
        )

    /** `{ cursor node { ...ProjectUnionSelections } }` */
    val edgeSelections: List<n_2> =
        listOf(
            n_2(
                "cursor",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "node",
                ProjectType.type,
                null,
                emptyList(),
                emptyList(),
                projectSelections,
            ),
        )

    /** `{ pageInfo { ...PageInfoSelections } edges { ...EdgeSelections } }` */
    val connectionSelections: List<n_2> =
        listOf(
            n_2(
                "pageInfo",
                u_2.b(PageInfo.type),
                null,
                emptyList(),
                emptyList(),
                pageInfoSelections,
            ),
            n_2(
                "edges",
                u_2.a(ProjectEdgeType.type),
                null,
                emptyList(),
                emptyList(),
                edgeSelections,
            ),
        )

    /**
     * `{ __typename id allAppliedProjects($prevEndCursor, 10) { ...ConnectionSelections } }`
     */
    val appliedProjectsSelections: List<n_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "id",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "allAppliedProjects",
                ProjectConnectionType.type,
                null,
                emptyList(),
                listOf(
                    l_2(User.afterArg, U_2(i4.u_2("prevEndCursor"))),
                    l_2(User.secondFirstArg, U_2(10)),
                ),
                connectionSelections,
            ),
        )

    /** `viewer { ...AppliedProjectsSelections }` */
    val viewerSelections: List<n_2> =
        listOf(
            n_2(
                "viewer",
                User.type,
                null,
                emptyList(),
                emptyList(),
                appliedProjectsSelections,
            ),
        )
}
