/*
 * Follows a user by id and reads whether the server reports success. The payload is optional: when
 * followUser comes back null, Data.followUser is null, and the writer puts null back. When sent
 * through GraphqlClient, a successful answer also makes watched queries fetch again.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull

/**
 * Follows the user with id [id] (the stories of a profile page). A null payload means the server
 * followed no one.
 */
data class FollowUserMutation(
    val id: String,
) : Mutation<FollowUserMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The variable is named id and typed ID! in the document. The property id holds the user's
        // id, while the id() method returns OPERATION_ID for the operation itself.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.objOrNull("followUser")?.let { payload -> Payload(payload.boolean("success")) }) },
        write = { data -> mapOf("followUser" to data.followUser?.let { payload -> mapOf("success" to payload.success) }) },
    )

    /**
     * The payload is typed as the shared MutationPayload object, and only success, a non-null
     * Boolean, is selected.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "followUser",
                    GraphqlSchema.Payload,
                    mapOf("id" to GraphqlSchema.variable("id")),
                    listOf(GraphqlSchema.field("success", GraphqlSchema.Boolean.notNull())),
                ),
            ),
        )
        .build()

    data class Data(
        val followUser: Payload?,
    ) : Mutation.Data

    data class Payload(
        val success: Boolean,
    )

    companion object {
        const val OPERATION_ID: String = "d61b76cf17ec673f07b4c346d8d5342c521bed691ddc555b450c72ea1267c2d7"

        const val OPERATION_DOCUMENT: String =
            "mutation FollowUser(\$id: ID!) { followUser(id: \$id) { success } }"

        const val OPERATION_NAME: String = "FollowUser"
    }
}
