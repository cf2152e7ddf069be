/*
 * Fetches the viewer's applied projects ten at a time: serializeVariables sends the cursor, the
 * adapter flattens viewer.allAppliedProjects into Data, and rootField describes the same selection
 * as the document. Pages chain by passing one Data's endCursor as the next query's prevEndCursor
 * while hasNextPage is true. The shared BOOKMARKED and projectSelections pieces build a project's
 * selection with its JobPost and MeetupPost inline fragments.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/** A project's { userActionFlag { bookmarked } } selection. */
internal val BOOKMARKED = GraphqlSchema.field(
    "userActionFlag", ObjectType.Builder("ProjectUserActionFlag").build().notNull(),
    selections = listOf(GraphqlSchema.field("bookmarked", GraphqlSchema.Boolean.notNull())),
)

/** A Project's selection: __typename, and [fields] on each of JobPost and MeetupPost. */
internal fun projectSelections(fields: List<CompiledSelection>): List<CompiledSelection> =
    listOf(GraphqlSchema.field("__typename", GraphqlSchema.String.notNull())) +
        listOf("JobPost", "MeetupPost").map { CompiledFragment.Builder(it, listOf(it)).selections(fields).build() }

/** A page (10) of the projects the viewer applied to, after [prevEndCursor], and whether the viewer's account is inactive (withdrawn). */
data class AppliedProjectsQuery(val prevEndCursor: String? = null) : Query<AppliedProjectsQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("prevEndCursor")
        // The default null is written as a JSON null for the after argument.
        NullableStringAdapter.toJson(writer, customScalarAdapters, prevEndCursor)
    }

    /**
     * read: a missing edges list counts as empty and null edges or nodes are skipped, so a page
     * can hold fewer than ten projects; the raw values are kept on Data for write.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            val viewer = fields.obj("viewer")
            val applied = viewer.obj("allAppliedProjects")
            val projects = applied.objListOrNull("edges").orEmpty().mapNotNull { it?.objOrNull("node") }.map {
                val company = it.obj("company")
                // Both inline fragments select the same fields, so JobPost and MeetupPost nodes
                // map alike; the __typename is not kept.
                AppliedProject(it.string("id"), it.string("title"), company.string("id"), company.string("name"), it.obj("userActionFlag").boolean("bookmarked"))
            }
            val pageInfo = applied.obj("pageInfo")
            Data(projects, pageInfo.boolean("hasNextPage"), pageInfo.stringOrNull("endCursor"), viewer.boolean("isInactive")).also { it.fields = fields.values }
        },
        write = { data ->
            data.fields ?: run {
                // Each project is rebuilt as an edge whose node has the shape read expects.
                val edges = data.projects.map {
                    mapOf(
                        "node" to mapOf(
                            "__typename" to "JobPost", "id" to it.id, "title" to it.title, "company" to mapOf("id" to it.companyId, "name" to it.companyName),
                            "userActionFlag" to mapOf("bookmarked" to it.isBookmarked),
                        ),
                    )
                }
                // endCursor may be null and is written as is.
                val applied = mapOf("pageInfo" to mapOf("hasNextPage" to data.hasNextPage, "endCursor" to data.endCursor), "edges" to edges)
                mapOf("viewer" to mapOf("__typename" to "User", "id" to "", "isInactive" to data.isInactive, "allAppliedProjects" to applied))
            }
        },
    )

    override fun rootField(): CompiledField {
        // Types here are built by name only, with no fields or interfaces.
        fun type(name: String) = ObjectType.Builder(name).build()
        // The project's fields, matching the PROJECT fragment text.
        val project = listOf(
            GraphqlSchema.field("id", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("title", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("company", type("Company").notNull(), selections = listOf(GraphqlSchema.field("id", GraphqlSchema.ID), GraphqlSchema.field("name", GraphqlSchema.String))),
            BOOKMARKED,
        )
        // first is fixed at 10 both here and in OPERATION_DOCUMENT; change both together so
        // rootField and the document stay the same selection.
        val applied = GraphqlSchema.field(
            "allAppliedProjects", type("ProjectConnection").notNull(), mapOf("after" to GraphqlSchema.variable("prevEndCursor"), "first" to 10),
            listOf(
                GraphqlSchema.field(
                    "pageInfo", GraphqlSchema.PageInfo.notNull(),
                    selections = listOf(GraphqlSchema.field("hasNextPage", GraphqlSchema.Boolean.notNull()), GraphqlSchema.field("endCursor", GraphqlSchema.String)),
                ),
                GraphqlSchema.field("edges", type("ProjectEdge").list(), selections = listOf(GraphqlSchema.field("node", GraphqlSchema.Project, selections = projectSelections(project)))),
            ),
        )
        // The viewer selection in the document's order: typename, id, isInactive, then the
        // connection.
        val viewer = listOf(
            GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("id", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("isInactive", GraphqlSchema.Boolean.notNull()),
            applied,
        )
        return CompiledField.Builder("data", GraphqlSchema.Query).selections(listOf(GraphqlSchema.field("viewer", GraphqlSchema.User.notNull(), selections = viewer))).build()
    }

    /**
     * isInactive comes from the viewer, so every page repeats it.
     */
    data class Data(val projects: List<AppliedProject>, val hasNextPage: Boolean, val endCursor: String?, val isInactive: Boolean) : Query.Data {
        /**
         * The answer as read, which the cache is written from, as Data keeps neither the viewer's id nor the projects'
         * typenames; without it (a Data built here) the viewer is written with an empty id and each project as a JobPost.
         */
        internal var fields: Map<String, Any?>? = null
    }

    /**
     * A flat row per project, with the company's id and name lifted out of its nested object.
     */
    data class AppliedProject(val id: String, val title: String, val companyId: String, val companyName: String, val isBookmarked: Boolean)

    companion object {
        /**
         * Selected on both JobPost and MeetupPost in the document; it must list the same fields as
         * the project list in rootField and the ones read parses.
         */
        private const val PROJECT: String = "{ id title company { id name } userActionFlag { bookmarked } }"

        const val OPERATION_ID: String = "99e779885a67c7c92645c86e1ebac1fc5c57516b1f18d4b5f1f08fff0c688008"

        /**
         * Read against rootField, which builds the same tree: first 10, pageInfo, and edges with
         * typed nodes.
         */
        const val OPERATION_DOCUMENT: String =
            "query AppliedProjects(\$prevEndCursor: String) { viewer { __typename id isInactive allAppliedProjects(after: \$prevEndCursor, first: 10) { " +
                "pageInfo { hasNextPage endCursor } edges { node { __typename ... on JobPost $PROJECT ... on MeetupPost $PROJECT } } } } }"

        /**
         * Matches the operation name written in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "AppliedProjects"
    }
}
