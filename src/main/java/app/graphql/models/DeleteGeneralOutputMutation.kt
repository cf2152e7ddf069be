package app.graphql.models

import app.graphql.schema.DeleteGeneralOutputPayload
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

/** Deletes the general output [uuid] through deleteGeneralOutput. */
data class DeleteGeneralOutputMutation(
    val uuid: String,
) : Mutation<DeleteGeneralOutputMutation.Data> {
    override fun name(): String = "DeleteGeneralOutput"

    override fun id(): String = "1d21c72a762e9265094a9940a13a5f21c8c290ff78861bd370befa8bde558ffb"

    override fun document(): String = "mutation DeleteGeneralOutput(\$uuid: String!) { deleteGeneralOutput(input: { uuid: \$uuid }) { success } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "deleteGeneralOutput", DeleteGeneralOutputPayload.type.apollo.notNull(),
                    mapOf("input" to mapOf("uuid" to GraphqlSchema.variable("uuid"))),
                    listOf(GraphqlSchema.field("success", GraphqlSchema.Boolean.notNull())),
                ),
            ),
        )
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, uuid)
    }

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { data -> Data(data.obj("deleteGeneralOutput").boolean("success")) },
        write = { data -> mapOf("deleteGeneralOutput" to mapOf("success" to data.success)) },
    )

    /** Whether the output was deleted. */
    data class Data(val success: Boolean) : Mutation.Data
}
