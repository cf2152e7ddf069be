package app.graphql.models

import app.graphql.schema.DeleteMitaZaPayload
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

/** Deletes the visual output of uuid [id] through deleteMitaZa. */
data class DeleteMitaZaMutation(
    val id: String,
) : Mutation<DeleteMitaZaMutation.Data> {
    override fun name(): String = "DeleteMitaZa"

    override fun id(): String = "5b16abfedf4fb002edd2596059c07d92d1c61f58f8b5d10b3746484e3d5cf025"

    override fun document(): String = "mutation DeleteMitaZa(\$id: String!) { deleteMitaZa(input: { uuid: \$id }) { success } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "deleteMitaZa", DeleteMitaZaPayload.definition.apollo.notNull(),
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
        read = { data -> Data(data.obj("deleteMitaZa").boolean("success")) },
        write = { data -> mapOf("deleteMitaZa" to mapOf("success" to data.success)) },
    )

    /** Whether the output was deleted. */
    data class Data(val success: Boolean) : Mutation.Data
}
