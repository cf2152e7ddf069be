package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Changes the given fields of the signed-in user's profile with partialUpdateProfile, as
 * app/graphql/selections' *UpdateSelections select it: [input] holds each field to change (a null
 * value clears it), e.g. gender (the name of a data.api.entity.v2.Gender), tagline, introduction,
 * statement and their privacy statuses (PrivacyStatus values). The answer carries the changed profile.
 */
data class PartialUpdateProfileMutation(
    val input: Map<String, Any?>,
) : Mutation<PartialUpdateProfileMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        AnyAdapter.toJson(writer, customScalarAdapters, mapOf("forceUpdateCurrentExperiencePrivacyStatus" to false) + input)
    }

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.obj("partialUpdateProfile").obj("profile").string("userId")) },
        write = { data -> mapOf("partialUpdateProfile" to mapOf("profile" to mapOf("userId" to data.userId))) },
    )

    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "partialUpdateProfile", GraphqlSchema.Payload, mapOf("input" to GraphqlSchema.variable("input")),
                    listOf(GraphqlSchema.field("profile", GraphqlSchema.Profile, selections = ProfileBasicInfoQuery.PROFILE_FIELDS.take(2))),
                ),
            ),
        )
        .build()

    /** The user whose profile changed. */
    data class Data(val userId: String) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "a2b8987e3f8878eede30ad25eb4523fca7e701a43355ebaf1438aba85ccb772f"

        const val OPERATION_DOCUMENT: String =
            "mutation PartialUpdateProfile(\$input: PartialUpdateProfileInput!) { partialUpdateProfile(input: \$input) { profile { __typename userId } } }"

        const val OPERATION_NAME: String = "PartialUpdateProfile"
    }
}
