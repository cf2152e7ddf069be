package app.graphql.models

import app.graphql.schema.DeleteWritingOutputPayload
import app.graphql.schema.MutationType
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.GraphqlSchema
import graphql.MapDataAdapter

/** Deletes the writing output of uuid [id] through deleteWritingOutput. */
data class DeleteWritingOutputMutation(
    val id: String,
) : Mutation<DeleteWritingOutputMutation.Data> {
    override fun name(): String = "DeleteWritingOutput"

    override fun id(): String = "034ab67080c6b46bbc74548a4b5f73f2201a0364e7cd946d5aefde450699f75f"

    override fun document(): String = "mutation DeleteWritingOutput(\$id: String!) { deleteWritingOutput(input: { uuid: \$id }) { success } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "deleteWritingOutput", DeleteWritingOutputPayload.definition.apollo.notNull(),
                    mapOf("input" to mapOf("uuid" to GraphqlSchema.variable("id"))),
                    listOf(GraphqlSchema.field("success", GraphqlSchema.Boolean.notNull())),
                ),
            ),
        )
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { data -> Data(data.obj("deleteWritingOutput").boolean("success")) },
        write = { data -> mapOf("deleteWritingOutput" to mapOf("success" to data.success)) },
    )

    /** Whether the output was deleted. */
    data class Data(val success: Boolean) : Mutation.Data
}
