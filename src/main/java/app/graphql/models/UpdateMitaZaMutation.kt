package app.graphql.models

import app.graphql.adapters.ObjectKeys
import app.graphql.schema.MitaZaImageInput
import app.graphql.schema.MutationType
import app.graphql.schema.PartialUpdateMitaZaPayload
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.YearMonthDurationPartialInput
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.MapDataAdapter

/**
 * Updates the visual output [id] through partialUpdateMitaZa: its fields, and [images], the images
 * added and those deleted.
 */
data class UpdateMitaZaMutation(
    val id: String,
    val experienceUuid: Optional<String?>,
    val title: String,
    val description: String,
    val url: String,
    val timeRange: YearMonthDurationPartialInput,
    val privacyStatus: PrivacyStatus,
    val images: List<MitaZaImageInput>,
) : Mutation<UpdateMitaZaMutation.Data> {
    override fun name(): String = "UpdateMitaZa"

    override fun id(): String = "a7c3e293eb2ad472c4171fb65fde06fc98f6e94f32587ea1ed2009f8ac9fadc3"

    override fun document(): String =
        "mutation UpdateMitaZa(\$id: String!, \$experienceUuid: String, \$title: String!, \$description: String!, \$url: String!, \$timeRange: YearMonthDurationPartialInput!, \$privacyStatus: PrivacyStatus!, \$images: [MitaZaImageInput!]!) { partialUpdateMitaZa(input: { uuid: \$id experienceUuid: \$experienceUuid title: \$title description: \$description url: \$url duration: \$timeRange privacyStatus: \$privacyStatus images: \$images }) { mitaZa { __typename uuid } } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(listOf(CreateMitaZaMutation.mitaZaField("partialUpdateMitaZa", PartialUpdateMitaZaPayload.type.apollo.notNull(), variables().keys.toList())))
        .build()

    private fun variables() = mapOf(
        "id" to id, "experienceUuid" to experienceUuid, "title" to title, "description" to description, "url" to url,
        "timeRange" to timeRange, "privacyStatus" to privacyStatus.rawValue, "images" to images,
    )

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ObjectKeys.writeVariables(writer, customScalarAdapters, variables())
    }

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { data -> Data(data.obj("partialUpdateMitaZa").obj("mitaZa").string("uuid")) },
        write = { data -> mapOf("partialUpdateMitaZa" to mapOf("mitaZa" to mapOf("__typename" to "MitaZa", "uuid" to data.uuid))) },
    )

    /** The output updated. */
    data class Data(val uuid: String) : Mutation.Data
}
