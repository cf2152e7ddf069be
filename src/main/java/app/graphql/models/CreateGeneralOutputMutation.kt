package app.graphql.models

import app.graphql.adapters.ObjectKeys
import app.graphql.schema.CreateGeneralOutputPayload
import app.graphql.schema.GeneralOutput
import app.graphql.schema.MutationType
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.YearMonthDurationInput
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.GraphqlSchema
import graphql.MapDataAdapter

/**
 * Creates a general output through createGeneralOutput; [experienceId] (the linked job) is written
 * only when Present. The server assigns the uuid.
 */
data class CreateGeneralOutputMutation(
    val experienceId: Optional<String?>,
    val title: String,
    val description: String,
    val url: String,
    val yearMonthDuration: YearMonthDurationInput,
    val privacy: PrivacyStatus,
) : Mutation<CreateGeneralOutputMutation.Data> {
    override fun name(): String = "CreateGeneralOutput"

    override fun id(): String = "842a5b41e5df6bb442f151d3df61e2fa60b74da15858f5bc3b499875ffb34125"

    override fun document(): String =
        "mutation CreateGeneralOutput(\$experienceUuid: String, \$title: String!, \$description: String!, \$url: String!, \$duration: YearMonthDurationInput!, \$privacyStatus: PrivacyStatus!) { createGeneralOutput(input: { experienceUuid: \$experienceUuid title: \$title description: \$description url: \$url duration: \$duration privacyStatus: \$privacyStatus }) { generalOutput { __typename uuid } } }"

    private fun variables() = mapOf(
        "experienceUuid" to experienceId, "title" to title, "description" to description, "url" to url,
        "duration" to yearMonthDuration, "privacyStatus" to privacy.rawValue,
    )

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "createGeneralOutput", CreateGeneralOutputPayload.type.apollo.notNull(),
                    mapOf("input" to variables().keys.associateWith(GraphqlSchema::variable)),
                    listOf(
                        GraphqlSchema.field(
                            "generalOutput", GeneralOutput.definition.apollo.notNull(),
                            selections = listOf(GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()), GraphqlSchema.field("uuid", GraphqlSchema.String.notNull())),
                        ),
                    ),
                ),
            ),
        )
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ObjectKeys.writeVariables(writer, customScalarAdapters, variables())
    }

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { data -> Data(data.obj("createGeneralOutput").obj("generalOutput").string("uuid")) },
        write = { data -> mapOf("createGeneralOutput" to mapOf("generalOutput" to mapOf("__typename" to "GeneralOutput", "uuid" to data.uuid))) },
    )

    /** The output created. */
    data class Data(val uuid: String) : Mutation.Data
}
