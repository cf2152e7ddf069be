/*
 * Sends a removeUserByReference mutation for one reference string and turns the answer into a Data
 * holding a success flag, or null when no payload came back. serializeVariables writes the
 * reference, rootField matches the selection in OPERATION_DOCUMENT, and the adapter converts
 * between that JSON shape and Data.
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
 * Removes the user whose public reference is [reference].
 */
data class RemoveUserByReferenceMutation(
    val reference: String,
) : Mutation<RemoveUserByReferenceMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The variable name reference has to match $reference in OPERATION_DOCUMENT and the
        // argument map in rootField. Renaming only one of the three breaks the request.
        writer.name("reference")
        StringAdapter.toJson(writer, customScalarAdapters, reference)
    }

    /**
     * A missing removeUserByReference reads as a null Payload. Otherwise success must be present
     * as a boolean. Write puts null under the same key when the payload is null.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.objOrNull("removeUserByReference")?.let { payload -> Payload(payload.boolean("success")) }) },
        write = { data -> mapOf("removeUserByReference" to data.removeUserByReference?.let { payload -> mapOf("success" to payload.success) }) },
    )

    /**
     * The field is typed as a nullable Payload whose success field is non-null, which is the shape
     * the adapter reads.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "removeUserByReference",
                    GraphqlSchema.Payload,
                    mapOf("reference" to GraphqlSchema.variable("reference")),
                    listOf(GraphqlSchema.field("success", GraphqlSchema.Boolean.notNull())),
                ),
            ),
        )
        .build()

    data class Data(
        val removeUserByReference: Payload?,
    ) : Mutation.Data

    data class Payload(
        val success: Boolean,
    )

    companion object {
        const val OPERATION_ID: String = "3d05e8748cd60cdf56473a881a19d41babfe47f047f2b96d3fe77a7b3f7cf81e"

        const val OPERATION_DOCUMENT: String =
            "mutation RemoveUserByReference(\$reference: String!) { removeUserByReference(reference: \$reference) { success } }"

        const val OPERATION_NAME: String = "RemoveUserByReference"
    }
}
