/*
 * Describes a paged job post search request: one non-null projectIndexPageJobPostIndex field whose
 * searchedJobPosts connection takes the search input, a page size and a cursor to continue after.
 * Each response yields page info, a list of edges holding a cursor and a job post, the search
 * parameters read through a fragment, and a log string. Selection lists are declared leaf first,
 * so each is built before the list that nests it. The shape beneath searchedJobPosts repeats the
 * lists in ProjectIndexPageSelections, but they are separate objects, so editing one leaves the
 * other unchanged.
 */
package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.JobPost
import app.graphql.schema.PageInfo
import app.graphql.schema.ProjectIndexPageJobPostIndex
import app.graphql.schema.ProjectIndexPageJobPostIndexSearchedJobPosts_Connection
import app.graphql.schema.ProjectIndexPageJobPostSearchParameters
import app.graphql.schema.ProjectIndexPageSearchedJobPost
import app.graphql.schema.ProjectIndexPageSearchedJobPostEdge
import app.graphql.schema.ScalarTypes
import app.profile.fields.JobPostSelections
import app.profile.fields.ProjectIndexPageFields
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selection sets for the paginated job post search query.
 */
object JobPostSearchPageSelections {
    /**
     * hasNextPage is non-null and tells whether another page exists. endCursor is nullable, and
     * its value is what a following request passes as prevEndCursor.
     */
    @JvmField
    val pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("hasNextPage", ScalarTypes.boolean.notNull()).build(),
        CompiledField.Builder("endCursor", ScalarTypes.string).build()
    )

    /**
     * __typename accompanies the JobPost fragment built from JobPostSelections.root, so its type
     * condition can be matched. id is read directly as a non-null string.
     */
    @JvmField
    val jobPost: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        ErrorFactory.buildFragment(
            JobPostSelections.root,
            "selections",
            "JobPost",
            listOf("JobPost"),
            JobPostSelections.root
        ),
        CompiledField.Builder("id", ScalarTypes.string.notNull()).build()
    )

    /**
     * jobPost is non-null inside a node, but the node itself is nullable one level up.
     */
    @JvmField
    val searchedJobPostNode: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "jobPost",
            JobPost.type.notNull()
        )
            .selections(jobPost)
            .build()
    )

    /**
     * Each edge's cursor is a non-null string while node is nullable, so an edge can arrive
     * without a job post.
     */
    @JvmField
    val searchedJobPostEdges: List<CompiledSelection> = listOf(
        CompiledField.Builder("cursor", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder(
            "node",
            ProjectIndexPageSearchedJobPost.type
        )
            .selections(searchedJobPostNode)
            .build()
    )

    /**
     * These fields come only from the fragment on ProjectIndexPageFields.root. __typename sits
     * beside it so the ProjectIndexPageJobPostSearchParameters condition can be checked.
     */
    @JvmField
    val executedSearchParameters: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        ErrorFactory.buildFragment(
            ProjectIndexPageFields.root,
            "selections",
            "ProjectIndexPageJobPostSearchParameters",
            listOf("ProjectIndexPageJobPostSearchParameters"),
            ProjectIndexPageFields.root
        )
    )

    /**
     * logParams is a required string read next to the connection data. pageInfo and
     * executedSearchParameters are non-null, and the edges list is nullable.
     */
    @JvmField
    val searchedJobPosts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "pageInfo",
            PageInfo.type.notNull()
        )
            .selections(pageInfo)
            .build(),
        CompiledField.Builder(
            "edges",
            ProjectIndexPageSearchedJobPostEdge.type.list()
        )
            .selections(searchedJobPostEdges)
            .build(),
        CompiledField.Builder(
            "executedSearchParameters",
            ProjectIndexPageJobPostSearchParameters.type.notNull()
        )
            .selections(executedSearchParameters)
            .build(),
        CompiledField.Builder("logParams", ScalarTypes.string.notNull()).build()
    )

    /**
     * The page size is fixed at 10 in the query text. The cursor and the search criteria are
     * variables, prevEndCursor and input, so one compiled query serves every page: a caller passes
     * the previous response's endCursor to move forward.
     */
    @JvmField
    val projectIndexPageJobPostIndex: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "searchedJobPosts",
            ProjectIndexPageJobPostIndexSearchedJobPosts_Connection.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProjectIndexPageJobPostIndex.searchedJobPostsAfter)
                        .value(CompiledVariable("prevEndCursor"))
                        .build(),
                    CompiledArgument.Builder(ProjectIndexPageJobPostIndex.searchedJobPostsFirst)
                        .value(10)
                        .build(),
                    CompiledArgument.Builder(ProjectIndexPageJobPostIndex.searchedJobPostsInput)
                        .value(CompiledVariable("input"))
                        .build()
                )
            )
            .selections(searchedJobPosts)
            .build()
    )

    /**
     * The single root field is non-null and carries no arguments of its own; all three variables
     * are used one level down.
     */
    @JvmField
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "projectIndexPageJobPostIndex",
            ProjectIndexPageJobPostIndex.type.notNull()
        )
            .selections(projectIndexPageJobPostIndex)
            .build()
    )
}
