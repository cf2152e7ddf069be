package app.graphql.models

import app.graphql.schema.MutationType
import app.graphql.schema.PartialUpdateWritingOutputPayload
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.WritingOutput
import app.graphql.schema.YearMonthPartialInput
import app.graphql.adapters.ObjectKeys
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import graphql.GraphqlSchema
import graphql.MapDataAdapter

/**
 * Updates a writing output through partialUpdateWritingOutput: the publish time goes as the
 * year-month's parts (timeRange); experienceUuid is written only when Present.
 */
data class UpdateWritingOutputMutation(
    val id: String,
    val experienceUuid: Optional<String?>,
    val title: String,
    val description: String,
    val url: String,
    val timeRange: YearMonthPartialInput,
    val privacyStatus: PrivacyStatus,
) : Mutation<UpdateWritingOutputMutation.Data> {
    override fun name(): String = "UpdateWritingOutput"

    override fun id(): String = "7c0d514de2d85752a1442a960f0d8d6b1bea015b2b319ef54c22367b327e07ef"

    override fun document(): String =
        "mutation UpdateWritingOutput(\$id: String!, \$experienceUuid: String, \$title: String!, \$description: String!, \$url: String!, \$timeRange: YearMonthPartialInput!, \$privacyStatus: PrivacyStatus!) { partialUpdateWritingOutput(input: { uuid: \$id experienceUuid: \$experienceUuid title: \$title description: \$description url: \$url publishTime: \$timeRange privacyStatus: \$privacyStatus }) { writingOutput { __typename uuid } } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "partialUpdateWritingOutput", PartialUpdateWritingOutputPayload.type.apollo.notNull(),
                    mapOf("input" to listOf("experienceUuid", "title", "description", "url", "privacyStatus").associateWith(GraphqlSchema::variable) +
                        mapOf("uuid" to GraphqlSchema.variable("id"), "publishTime" to GraphqlSchema.variable("timeRange"))),
                    listOf(
                        GraphqlSchema.field(
                            "writingOutput", WritingOutput.definition.apollo.notNull(),
                            selections = listOf(GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()), GraphqlSchema.field("uuid", GraphqlSchema.String.notNull())),
                        ),
                    ),
                ),
            ),
        )
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        if (experienceUuid is Optional.Present<String?>) {
            writer.name("experienceUuid")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, experienceUuid)
        }
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, title)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, description)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, url)
        // Only the parts given are written; the server keeps the others.
        writer.name("timeRange")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, ObjectKeys.jsonOf(timeRange))
        writer.name("privacyStatus").value(privacyStatus.rawValue)
    }

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { data -> Data(data.obj("partialUpdateWritingOutput").obj("writingOutput").string("uuid")) },
        write = { data -> mapOf("partialUpdateWritingOutput" to mapOf("writingOutput" to mapOf("__typename" to "WritingOutput", "uuid" to data.uuid))) },
    )

    /** The output updated. */
    data class Data(val uuid: String) : Mutation.Data
}
