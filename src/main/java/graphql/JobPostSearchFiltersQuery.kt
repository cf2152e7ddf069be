/*
 * Holds the search page's shared pieces alongside the filters query. SearchOption, the key/label
 * selection and jobPostIndexRoot are used both here and by the suggestions query. The filters
 * query takes no variables and reads three lists under
 * projectIndexPageJobPostIndex.availableSearchItems into SearchOption lists. The insertion order
 * of LISTS decides which list fills which Data slot, so the reader, the writer and the cache
 * selection all depend on it.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/** A filter choice or a suggested keyword: the value sent back ([key]) and the text shown ([label]). */
data class SearchOption(val key: String, val label: String)

/** The search operations' { key label } selection, and a SearchOption read from and written to it. */
internal val KEY_LABEL = listOf("key", "label").map { GraphqlSchema.field(it, GraphqlSchema.String.notNull()) }

/**
 * key and label are read with the non-null string reader, matching the non-null types in
 * KEY_LABEL.
 */
internal fun JsonFields.searchOption() = SearchOption(string("key"), string("label"))

/**
 * This is the inverse of searchOption, used on the adapters' write paths.
 */
internal fun SearchOption.fields(): Map<String, Any?> = mapOf("key" to key, "label" to label)

/** The search page's root field (projectIndexPageJobPostIndex) over [selections]. */
internal fun jobPostIndexRoot(vararg selections: CompiledField): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
    .selections(listOf(GraphqlSchema.field("projectIndexPageJobPostIndex", ObjectType.Builder("ProjectIndexPageJobPostIndex").build().notNull(), selections = selections.toList())))
    .build()

/** What the job-post search can be filtered by: the index's availableSearchItems, as in app/graphql/selections/ProjectIndexPageSelections. */
class JobPostSearchFiltersQuery : Query<JobPostSearchFiltersQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    // The destructuring follows LISTS.keys in insertion order: occupationTypeTrees, hiringTypes,
    // areas. Example: lists of 5, 2 and 47 entries become Data with 5 occupation types, 2 hiring
    // types and 47 areas. Writing zips the same keys in the same order with Data's three lists to
    // rebuild the map.
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            val items = fields.obj("projectIndexPageJobPostIndex").obj("availableSearchItems")
            val (occupationTypes, hiringTypes, areas) = LISTS.keys.map { name -> items.objList(name).map { it.searchOption() } }
            Data(occupationTypes, hiringTypes, areas)
        },
        write = { data ->
            val lists = listOf(data.occupationTypes, data.hiringTypes, data.areas).map { options -> options.map { it.fields() } }
            mapOf("projectIndexPageJobPostIndex" to mapOf("availableSearchItems" to LISTS.keys.zip(lists).toMap()))
        },
    )

    // Each list is a non-null list of non-null objects of its LISTS type, selecting only key and
    // label. The types have no key fields, so the cache stores the entries under their path.
    override fun rootField(): CompiledField = jobPostIndexRoot(
        GraphqlSchema.field(
            "availableSearchItems", ObjectType.Builder("ProjectIndexPageAvailableJobPostSearchItems").build().notNull(),
            selections = LISTS.map { (name, type) -> GraphqlSchema.field(name, ObjectType.Builder(type).build().notNull().list().notNull(), selections = KEY_LABEL) },
        ),
    )

    // The class has no properties, so every instance is the same request. Equality by class alone
    // gives it the value equality that data classes give the other operations.
    override fun equals(other: Any?): Boolean = other is JobPostSearchFiltersQuery

    override fun hashCode(): Int = JobPostSearchFiltersQuery::class.hashCode()

    data class Data(val occupationTypes: List<SearchOption>, val hiringTypes: List<SearchOption>, val areas: List<SearchOption>) : Query.Data

    companion object {
        // The lists and their types; an occupation type tree is read as its root's option only.
        private val LISTS = mapOf("occupationTypeTrees" to "ProjectIndexPageOccupationTypeTree", "hiringTypes" to "ProjectIndexPageJobPostHiringType", "areas" to "ProjectIndexPageWorkArea")

        const val OPERATION_ID: String = "316ed9c8279f2e60896a863accd463f50795a925a9582f17fa2aa73ac5f188d3"

        const val OPERATION_DOCUMENT: String =
            "query JobPostSearchFilters { projectIndexPageJobPostIndex { availableSearchItems { occupationTypeTrees { key label } hiringTypes { key label } areas { key label } } } }"

        const val OPERATION_NAME: String = "JobPostSearchFilters"
    }
}
