/*
 * Builds one paged query over one list on the viewer; its text, name, id, variables and cache
 * selection all change with list. document and rootField must stay in step. Both pass first 10 and
 * after, and add filter and the viewer's profile privacy only for CONNECTIONS. serializeVariables
 * matches this by writing filter only in that case. adapter reads the page's total, page info and
 * edges into a ConnectionsPage, and keeps the raw answer on Data so that it can be written back
 * unchanged.
 */
package graphql

import app.graphql.fragments.ConnectionsPage
import app.graphql.schema.ConnectionFilter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * A page (10) after [after] of one of the viewer's lists of users: its connections ([list] CONNECTIONS, kept by [filter],
 * with who may see them), the users who asked to connect (REQUESTS) or who looked at its profile (IMPRESSIONS).
 */
data class ViewerUsersQuery(
    val list: UserList,
    val after: String? = null,
    val filter: ConnectionFilter = ConnectionFilter.ALL_CONNECTIONS,
) : Query<ViewerUsersQuery.Data> {

    /** The viewer's field of each list. */
    enum class UserList(val field: String) {
        /**
         * field is the viewer's field this list is read from. document, rootField and both
         * directions of adapter use it.
         */
        CONNECTIONS("connections"),
        REQUESTS("connectionRequests"),
        IMPRESSIONS("profileImpressions"),
    }

    /**
     * Each list sends a different document, so each gets its own id by appending the ordinal:
     * CONNECTIONS ends in 0, REQUESTS in 1 and IMPRESSIONS in 2.
     */
    override fun id(): String = OPERATION_ID + list.ordinal

    override fun document(): String {
        // The filter argument and the $filter variable exist only for connections; the other
        // lists' fields take just first and after.
        val arguments = if (list == UserList.CONNECTIONS) "filter: \$filter, first: 10, after: \$after" else "first: 10, after: \$after"
        val variables = if (list == UserList.CONNECTIONS) "(\$filter: ConnectionFilter, \$after: String)" else "(\$after: String)"
        val privacy = if (list == UserList.CONNECTIONS) " profile { __typename connectionPrivacyStatus }" else ""
        // Example for REQUESTS: query ViewerRequests($after: String) { viewer { __typename id
        // connectionRequests(first: 10, after: $after) { totalCount ... } } }.
        return "query ${name()}$variables { viewer { __typename id$privacy ${list.field}($arguments) $PAGE } }"
    }

    /**
     * Example: IMPRESSIONS lowercases to impressions and capitalises to Impressions, giving
     * ViewerImpressions.
     */
    override fun name(): String = OPERATION_NAME + list.name.lowercase().replaceFirstChar(Char::uppercase)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        if (list == UserList.CONNECTIONS) {
            // filter is written as its rawValue, and only when the document declares $filter.
            writer.name("filter").value(filter.rawValue)
        }
        // after is always written; when it is null, as on the first page, it goes out as JSON
        // null.
        writer.name("after")
        NullableStringAdapter.toJson(writer, customScalarAdapters, after)
    }

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            val users = fields.obj("viewer").obj(list.field)
            val pageInfo = users.obj("pageInfo")
            val edges = users.objList("edges").map { edge ->
                val node = edge.obj("node")
                // cursor, id and displayName are required on each edge; only avatarUrl may be
                // null.
                ConnectionsPage.Edge(edge.string("cursor"), ConnectionsPage.Node(node.string("id"), node.string("displayName"), node.stringOrNull("avatarUrl")))
            }
            val privacyStatus = fields.obj("viewer").objOrNull("profile")?.stringOrNull("connectionPrivacyStatus")
            Data(ConnectionsPage(users.int("totalCount"), ConnectionsPage.PageInfo(pageInfo.stringOrNull("endCursor"), pageInfo.boolean("hasNextPage")), edges), privacyStatus)
                .also { it.fields = fields.values }
        },
        write = { data ->
            data.fields ?: run {
                // Reached only for a Data not read from an answer. It rebuilds the shape the query
                // selects, with constant __typename values.
                val edges = data.page.edges.map { edge ->
                    mapOf("cursor" to edge.cursor, "node" to mapOf("__typename" to "User", "id" to edge.node.id, "displayName" to edge.node.displayName, "avatarUrl" to edge.node.avatarUrl))
                }
                val pageInfo = mapOf("hasNextPage" to data.page.pageInfo.hasNextPage, "endCursor" to data.page.pageInfo.endCursor)
                val viewer = mapOf<String, Any?>("__typename" to "User", "id" to "", list.field to mapOf("totalCount" to data.page.totalCount, "pageInfo" to pageInfo, "edges" to edges))
                val profile = mapOf("__typename" to "Profile", "connectionPrivacyStatus" to data.connectionPrivacyStatus)
                mapOf("viewer" to if (list == UserList.CONNECTIONS) viewer + ("profile" to profile) else viewer)
            }
        },
    )

    override fun rootField(): CompiledField {
        fun type(name: String) = ObjectType.Builder(name).build()
        val node = listOf(
            GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("id", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("displayName", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("avatarUrl", GraphqlSchema.String),
        )
        // first is a literal 10 here, as in the document, not a variable; filter is added only for
        // connections.
        val arguments = mapOf("first" to 10, "after" to GraphqlSchema.variable("after")) +
            if (list == UserList.CONNECTIONS) mapOf("filter" to GraphqlSchema.variable("filter")) else emptyMap()
        val users = GraphqlSchema.field(
            list.field, type("UserConnection").notNull(), arguments,
            listOf(
                GraphqlSchema.field("totalCount", GraphqlSchema.Int.notNull()),
                GraphqlSchema.field(
                    "pageInfo", GraphqlSchema.PageInfo.notNull(),
                    selections = listOf(GraphqlSchema.field("hasNextPage", GraphqlSchema.Boolean.notNull()), GraphqlSchema.field("endCursor", GraphqlSchema.String)),
                ),
                GraphqlSchema.field(
                    "edges", type("UserEdge").notNull().list().notNull(),
                    selections = listOf(GraphqlSchema.field("cursor", GraphqlSchema.String.notNull()), GraphqlSchema.field("node", GraphqlSchema.User.notNull(), selections = node)),
                ),
            ),
        )
        // Selected only for CONNECTIONS, matching the privacy part that document adds.
        val privacy = GraphqlSchema.field(
            "profile", type("Profile").notNull(),
            selections = listOf(GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()), GraphqlSchema.field("connectionPrivacyStatus", GraphqlSchema.String)),
        )
        val viewer = listOf(GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()), GraphqlSchema.field("id", GraphqlSchema.String.notNull()), users) +
            if (list == UserList.CONNECTIONS) listOf(privacy) else emptyList()
        // viewer is declared non-null and carries list.field, plus profile for connections.
        return CompiledField.Builder("data", GraphqlSchema.Query).selections(listOf(GraphqlSchema.field("viewer", GraphqlSchema.User.notNull(), selections = viewer))).build()
    }

    /** [connectionPrivacyStatus]: a PrivacyStatus name (the connections' page only; null while never set). */
    data class Data(val page: ConnectionsPage, val connectionPrivacyStatus: String? = null) : Query.Data {
        /** The answer as read, which the cache is written from; without it (a Data built here) the viewer is written with an empty id. */
        internal var fields: Map<String, Any?>? = null
    }

    companion object {
        /**
         * The selection of one page, shared by every list's document; the users field in rootField
         * lists the same fields.
         */
        private const val PAGE: String = "{ totalCount pageInfo { hasNextPage endCursor } edges { cursor node { __typename id displayName avatarUrl } } }"

        const val OPERATION_ID: String = "4c1f0d0a3e5b8e2f6d7a9c1b3e5f7a9c2d4e6f8a0b1c3d5e7f9a1b2c3d4e5f6"

        const val OPERATION_NAME: String = "Viewer"
    }
}
