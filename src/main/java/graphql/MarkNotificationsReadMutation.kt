/*
 * Sends a fixed mutation document with one optional path variable and reads back a nullable
 * payload holding a success flag. serializeVariables writes the variable only when path is
 * Optional.Present. The adapter maps the markNotificationsRead object to a Payload, or to null
 * when it is null or absent. rootField() declares the same selection for Apollo, and the companion
 * constants supply id(), document() and name().
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull

/**
 * Marks the notifications under [path] as read.
 */
data class MarkNotificationsReadMutation(
    val path: Optional<String?>,
) : Mutation<MarkNotificationsReadMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // An absent path is left out of the variables, so the server marks every notification.
        if (path is Optional.Present) {
            // A Present null still writes the key, followed by NullableStringAdapter's JSON null,
            // so the server gets an explicit null instead of no variable.
            writer.name("path")
            NullableStringAdapter.toJson(writer, customScalarAdapters, path.value)
        }
    }

    /**
     * A null markNotificationsRead stays null in Data. When the object is present, its success
     * must be a boolean, or JsonDataException is thrown. write builds the same nesting back, so
     * written data has the shape read takes.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.objOrNull("markNotificationsRead")?.let { payload -> Payload(payload.boolean("success")) }) },
        write = { data -> mapOf("markNotificationsRead" to data.markNotificationsRead?.let { payload -> mapOf("success" to payload.success) }) },
    )

    /**
     * The path argument refers to the variable by name, mirroring markNotificationsRead(path:
     * $path) in the document; the payload type is left nullable, as Data expects.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "markNotificationsRead",
                    GraphqlSchema.Payload,
                    mapOf("path" to GraphqlSchema.variable("path")),
                    listOf(GraphqlSchema.field("success", GraphqlSchema.Boolean.notNull())),
                ),
            ),
        )
        .build()

    /**
     * Nullable because the root field's Payload type carries no notNull() in rootField().
     */
    data class Data(
        val markNotificationsRead: Payload?,
    ) : Mutation.Data

    data class Payload(
        val success: Boolean,
    )

    companion object {
        const val OPERATION_ID: String = "aeb1b0754a6f6198e96eb8dcceec2a11ec0eabc8fb8b9fc4c7495aa5686086ce"

        /**
         * The only variable declared is a nullable String, which is why leaving path out of
         * serializeVariables is accepted.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation MarkNotificationsRead(\$path: String) { markNotificationsRead(path: \$path) { success } }"

        const val OPERATION_NAME: String = "MarkNotificationsRead"
    }
}
