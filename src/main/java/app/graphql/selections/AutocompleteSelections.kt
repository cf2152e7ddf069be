/*
 * Describes, as Apollo compiled selections, an autocomplete request that reads the job post index
 * once and asks it for two short suggestion lists keyed by the same keyword variable. The lists
 * nest from leaf to root. The root selects projectIndexPageJobPostIndex, whose two connection
 * fields select edges, and each edge's node picks keyword key and label or company fields. Each
 * list is declared above the list that embeds it, because the object's properties initialize top
 * to bottom and a list placed below its user would still be null when read. @JvmField exposes
 * every list as a plain static field to Java callers.
 */
package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.CompanyConnectionType
import app.graphql.schema.CompanyEdgeType
import app.graphql.schema.CompanyType
import app.graphql.schema.ProjectIndexPageAutocompleteJobPostSearchItemConnectionType
import app.graphql.schema.ProjectIndexPageAutocompleteJobPostSearchItemEdgeType
import app.graphql.schema.ProjectIndexPageAutocompleteJobPostSearchItemUnion
import app.graphql.schema.ProjectIndexPageJobPostIndex
import app.graphql.schema.ScalarTypes
import app.profile.fields.CompanyFragment2
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selection sets for the keyword and company autocomplete query.
 */
object AutocompleteSelections {
    /**
     * These leaf fields are read only when a union node turns out to be a ProjectIndexPageKeyword,
     * and both are non-null strings.
     */
    @JvmField
    val onProjectIndexPageKeyword: List<CompiledSelection> = listOf(
        CompiledField.Builder("key", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder("label", ScalarTypes.string.notNull()).build()
    )

    /**
     * __typename lets the response parser tell which union member each node is. The fragment's
     * fields apply only when it equals ProjectIndexPageKeyword, so a node of any other member
     * carries just its type name.
     */
    @JvmField
    val searchItemNode: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        CompiledFragment.Builder(
            "ProjectIndexPageKeyword",
            listOf("ProjectIndexPageKeyword")
        )
            .selections(onProjectIndexPageKeyword)
            .build()
    )

    /**
     * node is typed as the union and left nullable, so an edge may hold no item at all.
     */
    @JvmField
    val searchItemEdges: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "node",
            ProjectIndexPageAutocompleteJobPostSearchItemUnion.type
        )
            .selections(searchItemNode)
            .build()
    )

    /**
     * Only the nullable edges list is requested from the connection, and no page info comes back,
     * so these suggestions cannot be paged.
     */
    @JvmField
    val autocompleteSearchItems: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "edges",
            ProjectIndexPageAutocompleteJobPostSearchItemEdgeType.type.list()
        )
            .selections(searchItemEdges)
            .build()
    )

    /**
     * __typename is selected next to the fragment so that the Company type condition can be
     * checked. id, a non-null string, is read directly beside the fragment's own fields.
     */
    @JvmField
    val companyNode: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        ErrorFactory.buildFragment(
            CompanyFragment2.root,
            "selections",
            "Company",
            listOf("Company"),
            CompanyFragment2.root
        ),
        CompiledField.Builder("id", ScalarTypes.string.notNull()).build()
    )

    @JvmField
    val companyEdges: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "node",
            CompanyType.type
        )
            .selections(companyNode)
            .build()
    )

    /**
     * This is the same shape as autocompleteSearchItems: a nullable list of edges with a nullable
     * node, here typed as companies.
     */
    @JvmField
    val autocompleteCompanies: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "edges",
            CompanyEdgeType.type.list()
        )
            .selections(companyEdges)
            .build()
    )

    /**
     * Both fields pass first = 3, so at most three keyword items and three companies come back.
     * Changing that limit means editing each argument separately. Both filters put the same
     * keyword variable under "keyword" through ErrorFactory.mapOfVariable, so one typed string
     * drives both lists.
     */
    @JvmField
    val projectIndexPageJobPostIndex: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "autocompleteSearchItems",
            ProjectIndexPageAutocompleteJobPostSearchItemConnectionType.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProjectIndexPageJobPostIndex.autocompleteSearchItemsFirst)
                        .value(3)
                        .build(),
                    CompiledArgument.Builder(ProjectIndexPageJobPostIndex.autocompleteSearchItemsFilter)
                        .value(
                            mapOf(
                                Pair("keyword", ErrorFactory.mapOfVariable("key", CompiledVariable("keyword")))
                            )
                        )
                        .build()
                )
            )
            .selections(autocompleteSearchItems)
            .build(),
        CompiledField.Builder(
            "autocompleteCompanies",
            CompanyConnectionType.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProjectIndexPageJobPostIndex.autocompleteCompaniesFirst)
                        .value(3)
                        .build(),
                    CompiledArgument.Builder(ProjectIndexPageJobPostIndex.autocompleteCompaniesFilter)
                        .value(
                            mapOf(
                                Pair("keyword", ErrorFactory.mapOfVariable("key", CompiledVariable("keyword")))
                            )
                        )
                        .build()
                )
            )
            .selections(autocompleteCompanies)
            .build()
    )

    /**
     * The root field is typed non-null. The request's only variable, keyword, is referenced just
     * inside the two filters above.
     */
    @JvmField
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "projectIndexPageJobPostIndex",
            ProjectIndexPageJobPostIndex.type.notNull()
        )
            .selections(projectIndexPageJobPostIndex)
            .build()
    )
}
