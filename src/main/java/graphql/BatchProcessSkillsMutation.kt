/*
 * Sends a batch of skill changes as one input variable and reads back only the payload's
 * __typename. The operations list and the reorder flag are packed into a map and written with
 * AnyAdapter, so each operation map's keys and values go out exactly as built. The answer carries
 * no skill data. The skills are only seen again when a query fetches them, which GraphqlClient's
 * watched queries do after every successful mutation.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull

/**
 * Changes the signed-in user's skills with batchProcessSkills, as
 * app/graphql/selections/BatchProcessSkills* select it: each of [operations] is one
 * `{ create: { name } }`, `{ delete: { id } }` or `{ update: { id } }`; with [reorder] the skills
 * take the order of the update operations.
 */
data class BatchProcessSkillsMutation(
    val operations: List<Map<String, Any?>>,
    val reorder: Boolean,
) : Mutation<BatchProcessSkillsMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The map keys become the fields of the input object, so they must match
        // BatchProcessSkillsInput's operations and reorder. A misspelled key is sent as written.
        AnyAdapter.toJson(writer, customScalarAdapters, mapOf("operations" to operations, "reorder" to reorder))
    }

    /**
     * batchProcessSkills is read with obj rather than an OrNull reader, so the payload is expected
     * to be present. Writing rebuilds the same one-field shape from Data.typename.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.obj("batchProcessSkills").string("__typename")) },
        write = { data -> mapOf("batchProcessSkills" to mapOf("__typename" to data.typename)) },
    )

    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "batchProcessSkills", GraphqlSchema.Payload, mapOf("input" to GraphqlSchema.variable("input")),
                    listOf(GraphqlSchema.field("__typename", GraphqlSchema.String.notNull())),
                ),
            ),
        )
        .build()

    data class Data(val typename: String) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "4f5ddba505e7a0fc4f677cd7900fc537d33e37f4ae8139cd50e6cf44f981207b"

        const val OPERATION_DOCUMENT: String =
            "mutation BatchProcessSkills(\$input: BatchProcessSkillsInput!) { batchProcessSkills(input: \$input) { __typename } }"

        const val OPERATION_NAME: String = "BatchProcessSkills"
    }
}
