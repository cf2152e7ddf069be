/*
 * Asks for the viewer's bookmarked projects without any variables and flattens the connection's
 * edges into a list of id and title pairs. read requires the viewer, the connection, every edge
 * and every node, so any null among them fails the whole response with JsonDataException. write
 * rebuilds the edges and nodes with their __typename values, giving the same shape that
 * rootField() and OPERATION_DOCUMENT describe. Only one page is read: the selection asks for no
 * paging fields.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The projects the signed-in user bookmarked (the viewer's profilePageBookmarkedProjects of
 * app/graphql/selections/ProfileBookmarkedProjectsSelections), as one page.
 */
class ProfileBookmarkedProjectsQuery : Query<ProfileBookmarkedProjectsQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The document declares no variables, so nothing is written and the class needs no constructor
     * arguments.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    /**
     * Edges are unwrapped in two steps: each edge to its node, then each node to a Project,
     * keeping the server's order. An empty edge list gives an empty projects list, while a missing
     * edges field throws.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            val viewer = fields.obj("viewer")
            Data(
                viewer.string("id"),
                viewer.obj("profilePageBookmarkedProjects").objList("edges").map { it.obj("node") }.map { Project(it.string("id"), it.string("title")) },
            )
        },
        write = { data ->
            mapOf(
                "viewer" to mapOf(
                    "__typename" to "User", "id" to data.viewerId,
                    "profilePageBookmarkedProjects" to mapOf(
                        "__typename" to "ProfilePageBookmarkedProjectConnection",
                        "edges" to data.projects.map {
                            // Each edge holds exactly one node. Data keeps no other edge fields,
                            // so none are written back.
                            mapOf(
                                "__typename" to "ProfilePageBookmarkedProjectEdge",
                                "node" to mapOf("__typename" to "ProfilePageBookmarkedProject", "id" to it.id, "title" to it.title),
                            )
                        },
                    ),
                ),
            )
        },
    )

    /**
     * One __typename field object is reused at all four levels, matching the document, which
     * selects __typename on the viewer, the connection, each edge and each node.
     */
    override fun rootField(): CompiledField {
        val typename = GraphqlSchema.field("__typename", GraphqlSchema.String.notNull())
        return CompiledField.Builder("data", GraphqlSchema.Query)
            .selections(
                listOf(
                    GraphqlSchema.field(
                        "viewer", GraphqlSchema.User.notNull(),
                        selections = listOf(
                            typename,
                            GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
                            GraphqlSchema.field(
                                "profilePageBookmarkedProjects", CONNECTION.notNull(),
                                selections = listOf(
                                    typename,
                                    GraphqlSchema.field(
                                        "edges", EDGE.notNull().list().notNull(),
                                        selections = listOf(
                                            typename,
                                            GraphqlSchema.field(
                                                "node", PROJECT.notNull(),
                                                selections = listOf(
                                                    typename,
                                                    GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
                                                    GraphqlSchema.field("title", GraphqlSchema.String.notNull()),
                                                ),
                                            ),
                                        ),
                                    ),
                                ),
                            ),
                        ),
                    ),
                ),
            )
            .build()
    }

    /**
     * viewerId is kept so write can put the viewer's id back into the rebuilt map.
     */
    data class Data(val viewerId: String, val projects: List<Project>) : Query.Data

    data class Project(val id: String, val title: String)

    companion object {
        /**
         * The connection and its edges have no key fields. Only ProfilePageBookmarkedProject is
         * keyed, by id, so each project is identified on its own.
         */
        private val CONNECTION = ObjectType.Builder("ProfilePageBookmarkedProjectConnection").build()
        private val EDGE = ObjectType.Builder("ProfilePageBookmarkedProjectEdge").build()
        private val PROJECT = ObjectType.Builder("ProfilePageBookmarkedProject").keyFields(listOf("id")).build()

        const val OPERATION_ID: String = "70050f3364ff78086aa16dae34c74766a0f1bd0ba762144346ad1d9cb8297d55"

        /**
         * Must match rootField() level by level: viewer, profilePageBookmarkedProjects, edges,
         * node.
         */
        const val OPERATION_DOCUMENT: String =
            "query ProfileBookmarkedProjects { viewer { __typename id profilePageBookmarkedProjects { __typename edges { __typename node { __typename id title } } } } }"

        const val OPERATION_NAME: String = "ProfileBookmarkedProjects"
    }
}
