/*
 * Fetches school suggestions for a search string. The text is sent as the single variable query,
 * and the autocompleteEducationSchools list in the answer is read into School values holding id
 * and name. The adapter's read and write mirror each other: read parses the answer, and write
 * turns Data back into the same field map. rootField repeats the selection in OPERATION_DOCUMENT
 * so that the normalized cache can store the result and read it back.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

/**
 * The schools whose name matches [query], as the first commit's EducationSchoolSearchFields
 * select them (a nullable list): the experience editor's school suggestions.
 */
data class AutocompleteEducationSchoolsQuery(
    val query: String,
) : Query<AutocompleteEducationSchoolsQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Only the query variable is written. The document declares $query: String! with no default,
     * so withDefaultValues changes nothing here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("query")
        StringAdapter.toJson(writer, customScalarAdapters, query)
    }

    /**
     * A null list reads as an empty list and null entries are dropped, so Data.schools is never
     * null. Writing gives every school the typename EducationSchool, because rootField selects
     * __typename alongside id and name.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.objListOrNull("autocompleteEducationSchools").orEmpty().filterNotNull().map { School(it.string("id"), it.string("name")) }) },
        write = { data -> mapOf("autocompleteEducationSchools" to data.schools.map { mapOf("__typename" to "EducationSchool", "id" to it.id, "name" to it.name) }) },
    )

    /**
     * The list type and every field are nullable, and __typename, id and name are all selected as
     * String. The query argument names the operation variable, so Apollo's cache stores the field
     * separately for each search text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "autocompleteEducationSchools",
                    ObjectType.Builder("EducationSchool").build().list(),
                    mapOf("query" to GraphqlSchema.variable("query")),
                    listOf("__typename", "id", "name").map { GraphqlSchema.field(it, GraphqlSchema.String) },
                ),
            ),
        )
        .build()

    data class Data(val schools: List<School>) : Query.Data

    data class School(val id: String, val name: String)

    companion object {
        const val OPERATION_ID: String = "40c33457f24b824b80f6943a99bef2b940f828cbd7e5b07c2c34536ca4797c79"

        const val OPERATION_DOCUMENT: String =
            "query AutocompleteEducationSchools(\$query: String!) { autocompleteEducationSchools(query: \$query) { __typename ... on EducationSchool { id name } } }"

        const val OPERATION_NAME: String = "AutocompleteEducationSchools"
    }
}
