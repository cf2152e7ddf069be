/*
 * Serves both directions in one class: bookmarked picks the root field, the persisted id, the
 * document and the operation name, and all four must agree. Both documents share the PROJECT
 * selection, so the read path and rootField are the same either way. Reading keeps the whole
 * answer map on Data, and writing returns that map when it is present. A cache write after a real
 * answer therefore stores the project's actual typename, while optimistic Data built in code has
 * no map and is written as a JobPost.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull

/**
 * Bookmarks ([bookmarked] true: bookmarkProject) or unbookmarks (unbookmarkProject) the project [projectId].
 * The answer's project is cached under its id, so the cached lists that hold it see its new state.
 */
data class BookmarkProjectMutation(val projectId: String, val bookmarked: Boolean) : Mutation<BookmarkProjectMutation.Data> {

    /**
     * The adapter and rootField both use this name, so the key read and written always matches the
     * chosen mutation.
     */
    private val field = if (bookmarked) "bookmarkProject" else "unbookmarkProject"

    override fun id(): String = if (bookmarked) BOOKMARK_ID else UNBOOKMARK_ID

    override fun document(): String = if (bookmarked) BOOKMARK_DOCUMENT else UNBOOKMARK_DOCUMENT

    override fun name(): String = if (bookmarked) "BookmarkProject" else "UnbookmarkProject"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("projectId")
        StringAdapter.toJson(writer, customScalarAdapters, projectId)
    }

    /**
     * Example: unbookmarking project p1 reads unbookmarkProject.project, giving Data("p1", flag as
     * returned by the server), and keeps the read map for a later cache write.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            fields.obj(field).obj("project").let { Data(it.string("id"), it.obj("userActionFlag").boolean("bookmarked")) }.also { it.fields = fields.values }
        },
        write = { data ->
            data.fields ?: mapOf(field to mapOf("project" to mapOf("__typename" to "JobPost", "id" to data.projectId, "userActionFlag" to mapOf("bookmarked" to data.isBookmarked))))
        },
    )

    /**
     * project is typed as the Project interface keyed by id, so the answer updates the same cache
     * record that lists of posts already hold. The payload type name follows bookmarked. projectId
     * is nested in an input object literal, as the documents write it.
     */
    override fun rootField(): CompiledField {
        val project = GraphqlSchema.field(
            "project", GraphqlSchema.Project.notNull(),
            selections = projectSelections(listOf(GraphqlSchema.field("id", GraphqlSchema.String.notNull()), BOOKMARKED)),
        )
        val payload = ObjectType.Builder(if (bookmarked) "BookmarkProjectPayload" else "UnbookmarkProjectPayload").build().notNull()
        val arguments = mapOf("input" to mapOf("projectId" to GraphqlSchema.variable("projectId")))
        return CompiledField.Builder("data", GraphqlSchema.Mutation).selections(listOf(GraphqlSchema.field(field, payload, arguments, listOf(project)))).build()
    }

    data class Data(val projectId: String, val isBookmarked: Boolean) : Mutation.Data {
        /** The answer as read, which the cache is written from (it holds the project's typename); without it (optimistic data), a JobPost's. */
        internal var fields: Map<String, Any?>? = null
    }

    companion object {
        private const val PROJECT: String =
            "{ project { __typename ... on JobPost { id userActionFlag { bookmarked } } ... on MeetupPost { id userActionFlag { bookmarked } } } }"

        const val BOOKMARK_ID: String = "0eb4cf3f80fc202b81e9df1dd0658c6bbe31288d4176352b24319faed78f049a"

        const val BOOKMARK_DOCUMENT: String = "mutation BookmarkProject(\$projectId: ID!) { bookmarkProject(input: { projectId: \$projectId }) $PROJECT }"

        const val UNBOOKMARK_ID: String = "ec8c822e85b39fea6e1c8c5df4092dee15bb7ca4835001ef54188846d753a7fa"

        const val UNBOOKMARK_DOCUMENT: String = "mutation UnbookmarkProject(\$projectId: ID!) { unbookmarkProject(input: { projectId: \$projectId }) $PROJECT }"
    }
}
