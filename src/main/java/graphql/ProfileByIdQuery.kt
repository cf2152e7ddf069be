package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull

/**
 * Loads the profile of the user with the numeric id [id] (sent as a GraphQL ID). A user that does
 * not exist comes back as a null user.
 */
data class ProfileByIdQuery(
    val id: String,
) : Query<ProfileByIdQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.objOrNull("user")?.let(User::read)) },
        write = { data -> mapOf("user" to data.user?.toMap()) },
    )

    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "user",
                    GraphqlSchema.User,
                    mapOf("id" to GraphqlSchema.variable("id")),
                    User.selections,
                ),
            ),
        )
        .build()

    data class Data(
        val user: User?,
    ) : Query.Data

    /** The profile fields both profile queries select. */
    data class User(
        val id: String,
        val reference: String?,
        val displayName: String,
        val tagline: String?,
        val introduction: String?,
        val statement: String?,
        val location: String?,
        val avatarUrl: String?,
    ) {
        fun toMap(): Map<String, Any?> = mapOf(
            "__typename" to "User",
            "id" to id,
            "reference" to reference,
            "displayName" to displayName,
            "tagline" to tagline,
            "introduction" to introduction,
            "statement" to statement,
            "location" to location,
            "avatarUrl" to avatarUrl,
        )

        companion object {
            fun read(fields: JsonFields) = User(
                id = fields.string("id"),
                reference = fields.stringOrNull("reference"),
                displayName = fields.string("displayName"),
                tagline = fields.stringOrNull("tagline"),
                introduction = fields.stringOrNull("introduction"),
                statement = fields.stringOrNull("statement"),
                location = fields.stringOrNull("location"),
                avatarUrl = fields.stringOrNull("avatarUrl"),
            )

            val selections: List<CompiledField> = listOf(
                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
                GraphqlSchema.field("reference", GraphqlSchema.String),
                GraphqlSchema.field("displayName", GraphqlSchema.String.notNull()),
                GraphqlSchema.field("tagline", GraphqlSchema.String),
                GraphqlSchema.field("introduction", GraphqlSchema.String),
                GraphqlSchema.field("statement", GraphqlSchema.String),
                GraphqlSchema.field("location", GraphqlSchema.String),
                GraphqlSchema.field("avatarUrl", GraphqlSchema.String),
            )
        }
    }

    companion object {
        const val OPERATION_ID: String = "4809b15241d94489c0bbf65d4e17a6a14543955c141fcb65e62599eebabab657"

        const val OPERATION_DOCUMENT: String =
            "query ProfileById(\$id: ID!) { user(id: \$id) { __typename id reference displayName tagline introduction statement location avatarUrl } }"

        const val OPERATION_NAME: String = "ProfileById"
    }
}
