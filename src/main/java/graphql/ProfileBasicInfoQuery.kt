package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull

/**
 * The basic info of the user with the numeric id [id] that the basic-info tab shows: the birthday
 * (an ISO date) and the gender (the name of a data.api.entity.v2.Gender), each null while unset.
 */
data class ProfileBasicInfoQuery(
    val id: String,
) : Query<ProfileBasicInfoQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            val profile = fields.objOrNull("user")?.obj("profile")
            Data(profile?.stringOrNull("birthday"), profile?.stringOrNull("gender"))
        },
        write = { data ->
            mapOf(
                "user" to mapOf(
                    "__typename" to "User", "id" to id,
                    "profile" to mapOf("__typename" to "Profile", "userId" to id, "birthday" to data.birthday, "gender" to data.gender),
                ),
            )
        },
    )

    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "user", GraphqlSchema.User, mapOf("id" to GraphqlSchema.variable("id")),
                    listOf(
                        GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                        GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
                        GraphqlSchema.field("profile", GraphqlSchema.Profile.notNull(), selections = PROFILE_FIELDS),
                    ),
                ),
            ),
        )
        .build()

    data class Data(val birthday: String?, val gender: String?) : Query.Data

    companion object {
        val PROFILE_FIELDS: List<CompiledField> = listOf(
            GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("userId", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("birthday", GraphqlSchema.String),
            GraphqlSchema.field("gender", GraphqlSchema.String),
        )

        const val OPERATION_ID: String = "a61e11c946ee608fed1500f1556085a7deeafdf577e79412d8e8625f92756e2a"

        const val OPERATION_DOCUMENT: String =
            "query ProfileBasicInfo(\$id: ID!) { user(id: \$id) { __typename id profile { __typename userId birthday gender } } }"

        const val OPERATION_NAME: String = "ProfileBasicInfo"
    }
}
