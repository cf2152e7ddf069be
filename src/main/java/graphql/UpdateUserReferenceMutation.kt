/*
 * Builds the request that sets or removes a user's public reference and reads back that user's id
 * and reference. serializeVariables fills the two variables of OPERATION_DOCUMENT. adapter reads
 * the response's field map into Data, Payload and User and writes them back in the same nesting.
 * rootField repeats the document's selection of __typename, id and reference for the normalized
 * cache, so a field added to one of the three must be added to the others.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull

/**
 * Sets the public reference of the user with id [id]. A null [reference] is sent as an explicit
 * null and removes it.
 */
data class UpdateUserReferenceMutation(
    val id: String,
    val reference: String?,
) : Mutation<UpdateUserReferenceMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // id is declared ID! in the document but is written as a plain JSON string, which is how
        // GraphQL IDs are sent.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        // reference is always written, even when null: NullableStringAdapter then writes JSON
        // null, which asks for removal. Leaving the name out instead would send no value at all.
        writer.name("reference")
        NullableStringAdapter.toJson(writer, customScalarAdapters, reference)
    }

    /**
     * Each level may be absent: no payload gives Data(null), and a payload without a user gives
     * Payload(null). Within a user, id is read as a required string and reference as an optional
     * one.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            Data(
                fields.objOrNull("updateUserReference")?.let { payload ->
                    Payload(payload.objOrNull("user")?.let { user -> User(user.string("id"), user.stringOrNull("reference")) })
                },
            )
        },
        write = { data ->
            mapOf(
                "updateUserReference" to data.updateUserReference?.let { payload ->
                    mapOf(
                        "user" to payload.user?.let { user ->
                            mapOf("__typename" to "User", "id" to user.id, "reference" to user.reference)
                        },
                    )
                },
            )
        },
    )

    /**
     * The input object's keys map to the variables of the same names, as in the document's
     * updateUserReference(input: { id: $id reference: $reference }).
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "updateUserReference",
                    GraphqlSchema.Payload,
                    mapOf(
                        "input" to mapOf(
                            "id" to GraphqlSchema.variable("id"),
                            "reference" to GraphqlSchema.variable("reference"),
                        ),
                    ),
                    listOf(
                        GraphqlSchema.field(
                            "user",
                            GraphqlSchema.User,
                            selections = listOf(
                                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
                                GraphqlSchema.field("reference", GraphqlSchema.String),
                            ),
                        ),
                    ),
                ),
            ),
        )
        .build()

    data class Data(
        val updateUserReference: Payload?,
    ) : Mutation.Data

    data class Payload(
        val user: User?,
    )

    /**
     * Only the two selected values are kept; the selected __typename is dropped on read, and write
     * puts back the constant "User".
     */
    data class User(
        val id: String,
        val reference: String?,
    )

    companion object {
        const val OPERATION_ID: String = "5c20e22c16cf4cb62123643e465107c284d8b52b8c1c548cd45f80ad28e3b85b"

        const val OPERATION_DOCUMENT: String =
            "mutation UpdateUserReference(\$id: ID!, \$reference: String) { updateUserReference(input: { id: \$id reference: \$reference } ) { user { __typename id reference } } }"

        const val OPERATION_NAME: String = "UpdateUserReference"
    }
}
