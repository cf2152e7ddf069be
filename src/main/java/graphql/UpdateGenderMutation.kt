package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Sets the signed-in user's gender (the name of a data.api.entity.v2.Gender; null clears it) with
 * partialUpdateProfile, as app/graphql/selections/GenderUpdateSelections selects it; the answer
 * carries the changed profile.
 */
data class UpdateGenderMutation(
    val gender: String?,
) : Mutation<UpdateGenderMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("gender")
        NullableStringAdapter.toJson(writer, customScalarAdapters, gender)
    }

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.obj("partialUpdateProfile").obj("profile").stringOrNull("gender")) },
        write = { data -> mapOf("partialUpdateProfile" to mapOf("profile" to mapOf("gender" to data.gender))) },
    )

    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "partialUpdateProfile", GraphqlSchema.Payload,
                    mapOf("input" to mapOf("forceUpdateCurrentExperiencePrivacyStatus" to false, "gender" to GraphqlSchema.variable("gender"))),
                    listOf(GraphqlSchema.field("profile", ProfileBasicInfoQuery.PROFILE, selections = ProfileBasicInfoQuery.PROFILE_FIELDS.filter { it.name != "birthday" })),
                ),
            ),
        )
        .build()

    /** The gender the server holds now. */
    data class Data(val gender: String?) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "a29cd456307e92bd630eff48a62c16689d97327c03339311f24f254b5723910d"

        const val OPERATION_DOCUMENT: String =
            "mutation UpdateGender(\$gender: String) { partialUpdateProfile(input: { forceUpdateCurrentExperiencePrivacyStatus: false gender: \$gender } ) { profile { __typename userId gender } } }"

        const val OPERATION_NAME: String = "UpdateGender"
    }
}
