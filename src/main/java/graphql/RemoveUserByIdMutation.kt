/*
 * Sends a removeUser mutation for one id and turns the answer into a Data that holds a success
 * flag, or null when no payload came back. serializeVariables writes the id, rootField matches the
 * selection in OPERATION_DOCUMENT, and the adapter converts between that JSON shape and Data.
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
 * Removes the user with id [id]. A null payload means the server removed nothing.
 */
data class RemoveUserByIdMutation(
    val id: String,
) : Mutation<RemoveUserByIdMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The document types $id as ID!, but it is written with StringAdapter, so it goes out as a
        // JSON string.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * Read keeps a null Payload when removeUser is missing. When the payload is present, success
     * is read as a required boolean. Write mirrors this and puts null under removeUser when the
     * payload is null.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.objOrNull("removeUser")?.let { payload -> Payload(payload.boolean("success")) }) },
        write = { data -> mapOf("removeUser" to data.removeUser?.let { payload -> mapOf("success" to payload.success) }) },
    )

    /**
     * removeUser is typed as a nullable Payload, which is why Data holds Payload? and read goes
     * through objOrNull.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "removeUser",
                    GraphqlSchema.Payload,
                    mapOf("id" to GraphqlSchema.variable("id")),
                    listOf(GraphqlSchema.field("success", GraphqlSchema.Boolean.notNull())),
                ),
            ),
        )
        .build()

    data class Data(
        val removeUser: Payload?,
    ) : Mutation.Data

    data class Payload(
        val success: Boolean,
    )

    companion object {
        const val OPERATION_ID: String = "f0129a2991deda2caada3ff98d18826d801608d8cc7b99f2af0f6e5f26fce03d"

        const val OPERATION_DOCUMENT: String =
            "mutation RemoveUserById(\$id: ID!) { removeUser(id: \$id) { success } }"

        const val OPERATION_NAME: String = "RemoveUserById"
    }
}
