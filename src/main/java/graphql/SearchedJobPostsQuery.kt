/*
 * Runs one page of a job post search and reduces each matching post to the fields of a card. The
 * caller passes the search conditions and, for a later page, a cursor. serializeVariables sends
 * both, and rootField asks for 10 posts after that cursor. The adapter flattens the connection's
 * edges into a list of JobPostCard, together with hasNextPage and endCursor from pageInfo. As
 * usual for connections read with after, the next page comes from repeating the query with
 * prevEndCursor set to the endCursor of the last page.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/** The search's conditions (keys of SearchOption); sent as a ProjectIndexPageJobPostSearchParametersInput. */
data class JobPostSearchInput(
    val keywords: List<String> = emptyList(),
    val occupationTypes: List<String> = emptyList(),
    val hiringTypes: List<String> = emptyList(),
    val areas: List<String> = emptyList(),
)

/**
 * A page (10) of the job posts matching [input], after [prevEndCursor], as
 * app/graphql/selections/JobPostSearchPageSelections selects it (a post reduced to its card's fields).
 */
data class SearchedJobPostsQuery(val input: JobPostSearchInput, val prevEndCursor: String? = null) : Query<SearchedJobPostsQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * AnyAdapter writes the map as a JSON object. occupationTypes goes out under the key
     * occupationTypeTrees, while the other three keys match their property names. Lists left at
     * their empty defaults are still sent, as empty arrays.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        AnyAdapter.toJson(
            writer, customScalarAdapters,
            mapOf("keywords" to input.keywords, "occupationTypeTrees" to input.occupationTypes, "hiringTypes" to input.hiringTypes, "areas" to input.areas),
        )
        // Always written, so the first page, where prevEndCursor is null, sends an explicit null.
        writer.name("prevEndCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, prevEndCursor)
    }

    /**
     * Read requires projectIndexPageJobPostIndex, searchedJobPosts and pageInfo. It accepts a
     * missing edges list, which reads as empty, and it skips null edges and edges without a node
     * through mapNotNull.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            val searched = fields.obj("projectIndexPageJobPostIndex").obj("searchedJobPosts")
            val pageInfo = searched.obj("pageInfo")
            val posts = searched.objListOrNull("edges").orEmpty().mapNotNull { it?.objOrNull("node")?.obj("jobPost") }.map {
                // company is required, while location may be null. Only the first hiring type's
                // label is kept. A post with labels A and B gets hiringType A, and a post with
                // none gets null.
                JobPostCard(
                    it.string("id"), it.string("title"), it.obj("company").string("name"), it.stringOrNull("location"),
                    it.objListOrNull("hiringTypes")?.firstOrNull()?.stringOrNull("label"),
                )
            }
            Data(posts, pageInfo.boolean("hasNextPage"), pageInfo.stringOrNull("endCursor"))
        },
        write = { data ->
            val edges = data.posts.map {
                // Write puts back at most one hiring type, the one read kept, so the hiringTypes
                // list has one element or none.
                mapOf(
                    "node" to mapOf(
                        "jobPost" to mapOf(
                            "__typename" to "JobPost", "id" to it.id, "title" to it.title, "company" to mapOf("name" to it.companyName),
                            "location" to it.location, "hiringTypes" to listOfNotNull(it.hiringType).map { label -> mapOf("label" to label) },
                        ),
                    ),
                )
            }
            val pageInfo = mapOf("hasNextPage" to data.hasNextPage, "endCursor" to data.endCursor)
            mapOf("projectIndexPageJobPostIndex" to mapOf("searchedJobPosts" to mapOf("pageInfo" to pageInfo, "edges" to edges)))
        },
    )

    /**
     * type builds a bare ObjectType from its name alone, with no key fields, for every object in
     * this selection.
     */
    override fun rootField(): CompiledField {
        fun type(name: String) = ObjectType.Builder(name).build()
        val jobPost = listOf(
            GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("id", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("title", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("company", type("Company").notNull(), selections = listOf(GraphqlSchema.field("name", GraphqlSchema.String.notNull()))),
            GraphqlSchema.field("location", GraphqlSchema.String),
            GraphqlSchema.field("hiringTypes", type("JobPostHiringType").notNull().list(), selections = listOf(GraphqlSchema.field("label", GraphqlSchema.String.notNull()))),
        )
        val node = GraphqlSchema.field(
            "node", type("ProjectIndexPageSearchedJobPost"),
            selections = listOf(GraphqlSchema.field("jobPost", type("JobPost").notNull(), selections = jobPost)),
        )
        // The page size 10 is a literal both here and in OPERATION_DOCUMENT, so the two must
        // change together.
        return jobPostIndexRoot(
            GraphqlSchema.field(
                "searchedJobPosts", type("ProjectIndexPageJobPostIndexSearchedJobPosts_Connection").notNull(),
                mapOf("after" to GraphqlSchema.variable("prevEndCursor"), "first" to 10, "input" to GraphqlSchema.variable("input")),
                listOf(
                    GraphqlSchema.field(
                        "pageInfo", GraphqlSchema.PageInfo.notNull(),
                        selections = listOf(GraphqlSchema.field("hasNextPage", GraphqlSchema.Boolean.notNull()), GraphqlSchema.field("endCursor", GraphqlSchema.String)),
                    ),
                    GraphqlSchema.field("edges", type("ProjectIndexPageSearchedJobPostEdge").list(), selections = listOf(node)),
                ),
            ),
        )
    }

    /**
     * posts can be empty even when edges came back, if every edge was null or had no node.
     * endCursor may be null.
     */
    data class Data(val posts: List<JobPostCard>, val hasNextPage: Boolean, val endCursor: String?) : Query.Data

    /** A post's card: [hiringType] is its (first) hiring type's label. */
    data class JobPostCard(val id: String, val title: String, val companyName: String, val location: String?, val hiringType: String?)

    companion object {
        const val OPERATION_ID: String = "b5e1dfe1370f800dc87db904066d75c083d6a040f480b4b612c7008719ca555b"

        const val OPERATION_DOCUMENT: String =
            "query SearchedJobPosts(\$input: ProjectIndexPageJobPostSearchParametersInput!, \$prevEndCursor: String) { projectIndexPageJobPostIndex { " +
                "searchedJobPosts(after: \$prevEndCursor, first: 10, input: \$input) { pageInfo { hasNextPage endCursor } " +
                "edges { node { jobPost { __typename id title company { name } location hiringTypes { label } } } } } } }"

        const val OPERATION_NAME: String = "SearchedJobPosts"
    }
}
