/*
 * Builds the query that turns a public reference into a user id. serializeVariables writes the
 * single variable. adapter reads the one required id from userByReference. rootField declares that
 * field as non-null for the normalized cache.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull

/**
 * Looks up the id of the user whose public reference is [reference]. The field is non-null in the
 * schema: an unknown reference is answered with an error and no data.
 */
data class UserIdByReferenceQuery(
    val reference: String,
) : Query<UserIdByReferenceQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("reference")
        StringAdapter.toJson(writer, customScalarAdapters, reference)
    }

    /**
     * Both the field and its id are read with the required forms (obj and string, not the OrNull
     * ones), matching User.notNull() in rootField. write restores __typename as the constant
     * "User".
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(User(fields.obj("userByReference").string("id"))) },
        write = { data -> mapOf("userByReference" to mapOf("__typename" to "User", "id" to data.user.id)) },
    )

    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "userByReference",
                    GraphqlSchema.User.notNull(),
                    mapOf("reference" to GraphqlSchema.variable("reference")),
                    listOf(
                        GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                        GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
                    ),
                ),
            ),
        )
        .build()

    data class Data(
        val user: User,
    ) : Query.Data

    /**
     * Only the id is kept; the selected __typename is dropped on read.
     */
    data class User(
        val id: String,
    )

    companion object {
        const val OPERATION_ID: String = "e20d6edeac1234f73dbc0ec3ac654e2ebbc4ecbe7cff6b7d3650640f5070171f"

        const val OPERATION_DOCUMENT: String =
            "query UserIdByReference(\$reference: String!) { userByReference(reference: \$reference) { __typename id } }"

        const val OPERATION_NAME: String = "UserIdByReference"
    }
}
