/*
 * Fetches company suggestions for a search string and reads each entry of
 * autocompleteWorkExperienceCompanies into a Company. Each Company keeps its __typename, id, name
 * and optional avatarUrl. The document selects the same three fields through two inline fragments,
 * one per concrete type, so both kinds are read alike and only the kept typename tells them apart.
 * The adapter's write restores each company's own typename, so Data written to the cache keeps the
 * kind it was read as.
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
import com.apollographql.apollo.api.notNull

/**
 * The companies (a work experience's own or a company page) whose name matches [query], as the
 * first commit's WorkExperienceCompanySearchFields select them: the experience editor's company
 * suggestions.
 */
data class AutocompleteWorkExperienceCompaniesQuery(
    val query: String,
) : Query<AutocompleteWorkExperienceCompaniesQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("query")
        StringAdapter.toJson(writer, customScalarAdapters, query)
    }

    /**
     * The list and its entries are read with the non-null readers, matching the non-null list of
     * non-null entries declared in rootField. Only avatarUrl is read with stringOrNull.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            Data(fields.objList("autocompleteWorkExperienceCompanies").map { Company(it.string("__typename"), it.string("id"), it.string("name"), it.stringOrNull("avatarUrl")) })
        },
        write = { data ->
            mapOf("autocompleteWorkExperienceCompanies" to data.companies.map { mapOf("__typename" to it.typename, "id" to it.id, "name" to it.name, "avatarUrl" to it.avatarUrl) })
        },
    )

    /**
     * The entry type is declared under the abstract name WorkExperienceAssociatedCompany with no
     * key fields, while the document's fragments name WorkExperienceCompany and Company. The query
     * argument is bound to the operation variable.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "autocompleteWorkExperienceCompanies",
                    ObjectType.Builder("WorkExperienceAssociatedCompany").build().notNull().list().notNull(),
                    mapOf("query" to GraphqlSchema.variable("query")),
                    listOf("__typename", "id", "name", "avatarUrl").map { GraphqlSchema.field(it, GraphqlSchema.String) },
                ),
            ),
        )
        .build()

    data class Data(val companies: List<Company>) : Query.Data

    /**
     * typename separates a WorkExperienceCompany from a Company, and it is written back unchanged;
     * avatarUrl is the only field that may be null.
     */
    data class Company(val typename: String, val id: String, val name: String, val avatarUrl: String?)

    companion object {
        const val OPERATION_ID: String = "66abf88ac2a5944a32d3d143a2f32c73620918c0b8e1289ca4e82c82c790e74b"

        const val OPERATION_DOCUMENT: String =
            "query AutocompleteWorkExperienceCompanies(\$query: String!) { autocompleteWorkExperienceCompanies(query: \$query) { __typename " +
                "... on WorkExperienceCompany { id name avatarUrl } ... on Company { id name avatarUrl } } }"

        const val OPERATION_NAME: String = "AutocompleteWorkExperienceCompanies"
    }
}
