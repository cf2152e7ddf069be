/*
 * One class serves both answers to a connection request: accept picks the root field, operation
 * name, id and document together, and the only variable is userId. The response is read down to
 * the chosen field's success flag.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull

/** Accepts ([accept] true: acceptConnectionRequest) or rejects (rejectConnectionRequest) the request to connect of the user [userId]. */
data class AnswerConnectionRequestMutation(val userId: String, val accept: Boolean) : Mutation<AnswerConnectionRequestMutation.Data> {

    /**
     * document, adapter and rootField all use this name, so the request text, the parsing and the
     * compiled selection agree.
     */
    private val field = if (accept) "acceptConnectionRequest" else "rejectConnectionRequest"

    override fun id(): String = if (accept) ACCEPT_ID else REJECT_ID

    /**
     * With accept false: mutation RejectConnectionRequest($userId: ID!) {
     * rejectConnectionRequest(input: { userId: $userId }) { success } }.
     */
    override fun document(): String =
        "mutation ${name()}(\$userId: ID!) { $field(input: { userId: \$userId }) { success } }"

    override fun name(): String = if (accept) "AcceptConnectionRequest" else "RejectConnectionRequest"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
    }

    /**
     * write rebuilds the same nesting that read takes apart.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.obj(field).boolean("success")) },
        write = { data -> mapOf(field to mapOf("success" to data.success)) },
    )

    override fun rootField(): CompiledField {
        // The input object's userId is bound to the operation variable, as in the document's
        // argument.
        val arguments = mapOf("input" to mapOf("userId" to GraphqlSchema.variable("userId")))
        val payload = listOf(GraphqlSchema.field("success", GraphqlSchema.Boolean.notNull()))
        return CompiledField.Builder("data", GraphqlSchema.Mutation)
            .selections(listOf(GraphqlSchema.field(field, GraphqlSchema.Payload.notNull(), arguments, payload)))
            .build()
    }

    data class Data(val success: Boolean) : Mutation.Data

    companion object {
        const val ACCEPT_ID: String = "b7e3a91c0d2f4e6a8b1c3d5e7f9a0b2c4d6e8f0a1b3c5d7e9f1a2b4c6d8e0f2a"

        const val REJECT_ID: String = "c8f4b02d1e3a5f7b9c2d4e6f8a0b1c3d5e7f9a2b4c6d8e0f1a3b5c7d9e1f3a4b"
    }
}
