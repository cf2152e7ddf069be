/*
 * Fetches search suggestions for a keyword through two connections under
 * projectIndexPageJobPostIndex. Each connection is limited to first 3 and filtered by the same
 * keyword variable. Keyword nodes may be of any type, and only ProjectIndexPageKeyword nodes carry
 * key and label. Companies come with id and name and are mapped onto SearchOption, so both lists
 * share one shape. The reader walks edges to nodes, the writer rebuilds the same edge and node
 * wrappers, and rootField mirrors OPERATION_DOCUMENT for the cache.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Up to 3 keywords and 3 companies (key = company id, label = name) whose text contains [keyword],
 * as app/graphql/selections/AutocompleteSelections selects them.
 */
data class JobPostSearchSuggestionsQuery(val keyword: String) : Query<JobPostSearchSuggestionsQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("keyword")
        StringAdapter.toJson(writer, customScalarAdapters, keyword)
    }

    /**
     * A null edges list reads as empty, and null edges or null nodes are dropped. Only nodes whose
     * typename is KEYWORD become keywords. Example: a keyword node, a null node and a node of
     * another type give one keyword. Writing gives every keyword node the typename KEYWORD, so
     * reading it back keeps them all.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            val index = fields.obj("projectIndexPageJobPostIndex")
            fun nodes(name: String) = index.obj(name).objListOrNull("edges").orEmpty().mapNotNull { it?.objOrNull("node") }
            Data(
                nodes("autocompleteSearchItems").filter { it.string("__typename") == KEYWORD }.map { it.searchOption() },
                nodes("autocompleteCompanies").map { SearchOption(it.string("id"), it.string("name")) },
            )
        },
        write = { data ->
            fun edges(nodes: List<Map<String, Any?>>) = mapOf("edges" to nodes.map { mapOf("node" to it) })
            mapOf(
                "projectIndexPageJobPostIndex" to mapOf(
                    "autocompleteSearchItems" to edges(data.keywords.map { mapOf("__typename" to KEYWORD) + it.fields() }),
                    "autocompleteCompanies" to edges(data.companies.map { mapOf("__typename" to "Company", "id" to it.key, "name" to it.label) }),
                ),
            )
        },
    )

    override fun rootField(): CompiledField {
        // Each call builds a fresh ObjectType with no key fields, including Company, so these
        // nodes are cached under their path rather than by id.
        fun type(name: String) = ObjectType.Builder(name).build()
        val typename = GraphqlSchema.field("__typename", GraphqlSchema.String.notNull())
        // Both connections pass the literal first: 3 and a filter object whose keyword is the
        // operation variable. This matches the document's arguments, so the cache's field keys
        // agree with what the server answered.
        fun connection(name: String, nodeType: String, node: List<CompiledSelection>) = GraphqlSchema.field(
            name, type("${nodeType}Connection").notNull(),
            mapOf("first" to 3, "filter" to mapOf("keyword" to GraphqlSchema.variable("keyword"))),
            listOf(GraphqlSchema.field("edges", type("${nodeType}Edge").list(), selections = listOf(GraphqlSchema.field("node", type(nodeType), selections = node)))),
        )
        // Keyword nodes select __typename plus an inline fragment on KEYWORD with key and label.
        // Company nodes select __typename, id typed as ID, and name.
        return jobPostIndexRoot(
            connection(
                "autocompleteSearchItems", "ProjectIndexPageAutocompleteJobPostSearchItem",
                listOf(typename, CompiledFragment.Builder(KEYWORD, listOf(KEYWORD)).selections(KEY_LABEL).build()),
            ),
            connection("autocompleteCompanies", "Company", listOf(typename, GraphqlSchema.field("id", GraphqlSchema.ID.notNull()), GraphqlSchema.field("name", GraphqlSchema.String.notNull()))),
        )
    }

    data class Data(val keywords: List<SearchOption>, val companies: List<SearchOption>) : Query.Data

    companion object {
        private const val KEYWORD = "ProjectIndexPageKeyword"

        const val OPERATION_ID: String = "302be2eb42927f52d36fe4da3653d186d2d911eed065e08b8e5f0dfabdf41f3d"

        const val OPERATION_DOCUMENT: String =
            "query JobPostSearchSuggestions(\$keyword: String!) { projectIndexPageJobPostIndex { " +
                "autocompleteSearchItems(first: 3, filter: { keyword: \$keyword }) { edges { node { __typename ... on ProjectIndexPageKeyword { key label } } } } " +
                "autocompleteCompanies(first: 3, filter: { keyword: \$keyword }) { edges { node { __typename id name } } } } }"

        const val OPERATION_NAME: String = "JobPostSearchSuggestions"
    }
}
