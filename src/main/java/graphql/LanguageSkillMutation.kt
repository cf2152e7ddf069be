/*
 * Builds one Mutation class that serves both the update and the delete mutation: the document,
 * operation name and id all follow from the chosen Kind. The root field name from Kind must agree
 * in three places: the document text, the adapter's read and write maps, and the compiled field
 * tree in rootField(). The input map is sent unchanged as the single input variable. The answer is
 * reduced to the payload's success flag.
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
 * Changes one of the signed-in user's languages, as app/graphql/selections' LanguageSkillUpdateOperation
 * and DeleteLanguageSkillField name the mutations: [kind] UPDATE sets the name and level that [input]
 * holds (LanguageSkillName and LanguageSkillLevel names) of the language of its id, DELETE removes it.
 */
data class LanguageSkillMutation(
    val kind: Kind,
    val input: Map<String, Any?>,
) : Mutation<LanguageSkillMutation.Data> {

    enum class Kind(val rootField: String, val operationName: String) {
        UPDATE("partialUpdateLanguageSkill", "PartialUpdateLanguageSkill"),
        DELETE("deleteLanguageSkill", "DeleteLanguageSkill");

        /**
         * Built for each constant from its own names. For example, DELETE gives "mutation
         * DeleteLanguageSkill($input: LanguageSkillInput!) { deleteLanguageSkill(input: $input) {
         * success } }". Both kinds declare the same input type.
         */
        val document: String = "mutation $operationName(\$input: LanguageSkillInput!) { $rootField(input: \$input) { success } }"
    }

    /**
     * The id is the SHA-256 of the document text, so it follows any change to the document, and
     * the two kinds get different ids.
     */
    override fun id(): String = sha256(kind.document)

    override fun document(): String = kind.document

    override fun name(): String = kind.operationName

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // AnyAdapter writes the map's nested maps, lists and scalars as JSON as they stand;
        // nothing here checks the keys against LanguageSkillInput.
        AnyAdapter.toJson(writer, customScalarAdapters, input)
    }

    /**
     * A missing root object or a missing success flag throws JsonDataException through JsonFields'
     * required reads.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.obj(kind.rootField).boolean("success")) },
        write = { data -> mapOf(kind.rootField to mapOf("success" to data.success)) },
    )

    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Mutation)
        .selections(
            listOf(
                GraphqlSchema.field(
                    kind.rootField, GraphqlSchema.Payload, mapOf("input" to GraphqlSchema.variable("input")),
                    listOf(GraphqlSchema.field("success", GraphqlSchema.Boolean.notNull())),
                ),
            ),
        )
        .build()

    data class Data(val success: Boolean) : Mutation.Data

    private companion object {
        /**
         * Each digest byte becomes two lowercase hex digits through %02x, even for negative bytes,
         * so the result is always 64 characters. toByteArray() encodes the text as UTF-8.
         */
        fun sha256(text: String): String =
            java.security.MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
