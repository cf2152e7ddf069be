/*
 * Sends the caller's input map as the single input variable of a fixed partialUpdateUserPreference
 * document and keeps only the userId of the returned userPreference. The adapter's read and write,
 * the compiled selections and OPERATION_DOCUMENT all describe the same shape: the payload, then
 * userPreference with __typename and userId. UserPreference is keyed by userId, as in
 * ProfileBasicInfoQuery, so both operations refer to one object per user for Apollo's cache.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Changes the given fields of the signed-in user's preference with partialUpdateUserPreference, as
 * app/graphql/selections/PartialUpdateJobWillingnessMutationSelections selects it: [input] holds each
 * field to change, e.g. scoutStatus (a ScoutStatus name). The answer carries the changed preference.
 */
data class PartialUpdateUserPreferenceMutation(
    val input: Map<String, Any?>,
) : Mutation<PartialUpdateUserPreferenceMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // Unlike PartialUpdateProfileMutation, no default fields are merged in; the map is written
        // exactly as given.
        AnyAdapter.toJson(writer, customScalarAdapters, input)
    }

    /**
     * Both the payload and userPreference are required: if either is null, JsonDataException is
     * thrown. userId goes through string(), so a non-string value comes back as its text.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.obj("partialUpdateUserPreference").obj("userPreference").string("userId")) },
        write = { data -> mapOf("partialUpdateUserPreference" to mapOf("userPreference" to mapOf("userId" to data.userId))) },
    )

    /**
     * PROFILE_FIELDS.take(2) gives the __typename and userId fields, the same two the document
     * selects under userPreference. Taking more would add birthday and gender, which the document
     * does not ask for.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "partialUpdateUserPreference", GraphqlSchema.Payload, mapOf("input" to GraphqlSchema.variable("input")),
                    listOf(GraphqlSchema.field("userPreference", PREFERENCE, selections = ProfileBasicInfoQuery.PROFILE_FIELDS.take(2))),
                ),
            ),
        )
        .build()

    /** The user whose preference changed. */
    data class Data(val userId: String) : Mutation.Data

    companion object {
        /**
         * Key field userId gives the preference an identity per user; ProfileBasicInfoQuery builds
         * an equal UserPreference type with the same key.
         */
        private val PREFERENCE = ObjectType.Builder("UserPreference").keyFields(listOf("userId")).build()

        const val OPERATION_ID: String = "7e47b87931c90a5558562543e41699d2fc45bf02118abd698ab3b4711ca6ebe9"

        const val OPERATION_DOCUMENT: String =
            "mutation PartialUpdateUserPreference(\$input: PartialUpdateUserPreferenceInput!) { partialUpdateUserPreference(input: \$input) { userPreference { __typename userId } } }"

        const val OPERATION_NAME: String = "PartialUpdateUserPreference"
    }
}
