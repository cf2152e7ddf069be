/*
 * Sends the variable-free RefreshConnections mutation and reports whether the server answered with
 * success. The adapter reads refreshConnections as optional, so a null payload becomes Data(null)
 * rather than a failure, while success inside a present payload is read as a required boolean.
 * rootField mirrors the single field of OPERATION_DOCUMENT.
 */
package app.graphql.models

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import graphql.GraphqlSchema
import graphql.MapDataAdapter

/**
 * Asks the server to rebuild the connections list of the signed-in user.
 */
class RefreshConnectionsMutation : Mutation<RefreshConnectionsMutation.Data> {

    /**
     * Constant id, not derived from the document text.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * withDefaultValues has no effect because nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The operation has no variables.
    }

    /**
     * Write is the inverse of read: Data(null) writes refreshConnections as null, and
     * Data(Payload(true)) writes { "refreshConnections": { "success": true } }.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.objOrNull("refreshConnections")?.let { payload -> Payload(payload.boolean("success")) }) },
        write = { data -> mapOf("refreshConnections" to data.refreshConnections?.let { payload -> mapOf("success" to payload.success) }) },
    )

    /**
     * The Payload field is left nullable to match the objOrNull read, and success is notNull to
     * match boolean().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "refreshConnections",
                    GraphqlSchema.Payload,
                    emptyMap(),
                    listOf(GraphqlSchema.field("success", GraphqlSchema.Boolean.notNull())),
                ),
            ),
        )
        .build()

    data class Data(
        val refreshConnections: Payload?,
    ) : Mutation.Data

    data class Payload(
        val success: Boolean,
    )

    companion object {
        const val OPERATION_ID: String = "6e71401012f36957223ba046cbcaa0607825f11776204e91e256ff575c4feb88"

        const val OPERATION_DOCUMENT: String =
            "mutation RefreshConnections { refreshConnections { success } }"

        const val OPERATION_NAME: String = "RefreshConnections"
    }
}
