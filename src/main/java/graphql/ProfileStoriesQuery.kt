/*
 * Fetches the story list on one user's profile by that user's id and converts it between the
 * server's JSON and a flat list of Story values. serializeVariables writes the single id variable.
 * rootField describes the same selection tree as OPERATION_DOCUMENT. The adapter reads and writes
 * data along that tree. On writing, the adapter rebuilds the user and profile objects from this
 * query's own id, not from any id in an answer. The document, rootField and the adapter name the
 * same fields, so a field added to one has to be added to all three.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The stories on the profile page of the user with the numeric id [id] (the profilePageStoryList
 * of app/profile/fields/StoryFragment), newest first as the server orders them.
 */
data class ProfileStoriesQuery(
    val id: String,
) : Query<ProfileStoriesQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes only the variable's name and value inside the object the caller has opened. The
     * document declares $id as ID!, but the value goes out through StringAdapter as a plain JSON
     * string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * Read walks user, then profile, then profilePageStoryList. A missing user or list gives null
     * stories. Null entries are dropped, so a list of two stories and one null reads as two Story
     * values. Write puts back the __typename of each object and uses the query's id as both the
     * user id and the profile userId.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            Data(
                fields.objOrNull("user")?.obj("profile")?.objListOrNull("profilePageStoryList")
                    ?.filterNotNull()?.map { Story(it.string("id"), it.string("title")) },
            )
        },
        write = { data ->
            mapOf(
                "user" to mapOf(
                    "__typename" to "User", "id" to id,
                    "profile" to mapOf(
                        "__typename" to "Profile", "userId" to id,
                        "profilePageStoryList" to data.stories?.map { mapOf("__typename" to "ProfilePageStory", "id" to it.id, "title" to it.title) },
                    ),
                ),
            )
        },
    )

    /**
     * Matches OPERATION_DOCUMENT field by field. user takes the id variable, and profile is
     * non-null inside it. profilePageStoryList is a nullable list of non-null STORY objects, which
     * is the null handling the adapter follows.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "user", GraphqlSchema.User, mapOf("id" to GraphqlSchema.variable("id")),
                    listOf(
                        GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                        GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
                        GraphqlSchema.field(
                            "profile", GraphqlSchema.Profile.notNull(),
                            selections = listOf(
                                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("userId", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field(
                                    "profilePageStoryList", STORY.notNull().list(),
                                    selections = listOf(
                                        GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                                        GraphqlSchema.field("id", GraphqlSchema.String.notNull()),
                                        GraphqlSchema.field("title", GraphqlSchema.String.notNull()),
                                    ),
                                ),
                            ),
                        ),
                    ),
                ),
            ),
        )
        .build()

    /** The stories, or null when the user or the list is missing. */
    data class Data(val stories: List<Story>?) : Query.Data

    data class Story(val id: String, val title: String)

    companion object {
        /**
         * Declares id as the key field of ProfilePageStory, so Apollo's normalized cache can tell
         * stories apart by id. It is used only for profilePageStoryList.
         */
        private val STORY = ObjectType.Builder("ProfilePageStory").keyFields(listOf("id")).build()

        const val OPERATION_ID: String = "8774d6a1da7150bf148ef0389f76d4d02dc861d7eb6d5abefa2b0c79ec27256a"

        const val OPERATION_DOCUMENT: String =
            "query ProfileStories(\$id: ID!) { user(id: \$id) { __typename id profile { __typename userId profilePageStoryList { __typename id title } } } }"

        const val OPERATION_NAME: String = "ProfileStories"
    }
}
