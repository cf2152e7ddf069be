package app.graphql.models

import app.graphql.adapters.ObjectKeys
import app.graphql.schema.CreateMitaZaPayload
import app.graphql.schema.ImageMedia
import app.graphql.schema.MitaZa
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
 * Creates a visual output through createMitaZa with its uploaded [images]; experienceUuid is
 * written only when Present. The server assigns the uuid.
 */
data class CreateMitaZaMutation(
    val experienceUuid: Optional<String?>,
    val title: String,
    val description: String,
    val url: String,
    val timeRange: YearMonthDurationInput,
    val privacyStatus: PrivacyStatus,
    val images: List<ImageMedia>,
) : Mutation<CreateMitaZaMutation.Data> {
    override fun name(): String = "CreateMitaZa"

    override fun id(): String = "0d0ec688e6737db3883a2f332c2f716e3be3e9bf194ba1a44f3054a8f0b6484e"

    override fun document(): String =
        "mutation CreateMitaZa(\$experienceUuid: String, \$title: String!, \$description: String!, \$url: String!, \$timeRange: YearMonthDurationInput!, \$privacyStatus: PrivacyStatus!, \$images: [ImageMediaInput!]!) { createMitaZa(input: { experienceUuid: \$experienceUuid title: \$title description: \$description url: \$url duration: \$timeRange privacyStatus: \$privacyStatus images: \$images }) { mitaZa { __typename uuid } } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(listOf(mitaZaField("createMitaZa", CreateMitaZaPayload.type.apollo.notNull(), variables().keys.toList())))
        .build()

    private fun variables() = mapOf(
        "experienceUuid" to experienceUuid, "title" to title, "description" to description, "url" to url,
        "timeRange" to timeRange, "privacyStatus" to privacyStatus.rawValue, "images" to images,
    )

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ObjectKeys.writeVariables(writer, customScalarAdapters, variables())
    }

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { data -> Data(data.obj("createMitaZa").obj("mitaZa").string("uuid")) },
        write = { data -> mapOf("createMitaZa" to mapOf("mitaZa" to mapOf("__typename" to "MitaZa", "uuid" to data.uuid))) },
    )

    /** The output created. */
    data class Data(val uuid: String) : Mutation.Data

    companion object {
        /** The saved output's fields, by variable; the input names the variables timeRange duration and id uuid. */
        private val INPUT_NAMES = mapOf("timeRange" to "duration", "id" to "uuid")

        /** The [name] mutation field of a visual output's save, its input the operation's [variables]; it answers the output's uuid. */
        internal fun mitaZaField(name: String, type: com.apollographql.apollo.api.CompiledType, variables: List<String>) = GraphqlSchema.field(
            name, type,
            mapOf("input" to variables.associate { (INPUT_NAMES[it] ?: it) to GraphqlSchema.variable(it) }),
            listOf(
                GraphqlSchema.field(
                    "mitaZa", MitaZa.type.apollo.notNull(),
                    selections = listOf(GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()), GraphqlSchema.field("uuid", GraphqlSchema.String.notNull())),
                ),
            ),
        )
    }
}
