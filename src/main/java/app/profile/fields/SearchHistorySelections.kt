package app.profile.fields

import H9.u_2
import app.graphql.schema.ProjectIndexPageJobPostIndex
import app.graphql.schema.ProjectIndexPageSearchHistory
import app.graphql.schema.ProjectIndexPageSearchHistoryJobPostSearchParameters
import app.graphql.schema.ProjectIndexPageSearchHistoryJobPostSearchParametersEdge
import app.graphql.schema.ScalarTypes
import app.graphql.util.SelectionHelpers
import i4.U_2
import i4.n_2
import i4.o_2
import i4.t_2

/**
 * The nesting runs searchHistory(5) → edges → node → __typename plus the
 * ProjectIndexPageFilterFields.fields fragment. The argument key also comes from
 * ProjectIndexPageJobPostIndex.
 */
object SearchHistorySelections {
  /**
   * Selection set for search parameters within a search history node.
   * Uses inline fragments for ProjectIndexPageSearchHistoryJobPostSearchParameters.
   */
  val searchParametersSelections: List<t_2> = run {
    // The run block declares no locals and only yields this list.
    listOf(
      n_2("__typename", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
      o_2(
        "ProjectIndexPageSearchHistoryJobPostSearchParameters",
        listOf("ProjectIndexPageSearchHistoryJobPostSearchParameters"),
        ProjectIndexPageFilterFields.fields,
      ),
    )
  }

  /**
   * Selection set for node field containing search parameters.
   */
  val searchHistoryNodeFields: List<n_2> = listOf(
    n_2(
      "node",
      ProjectIndexPageSearchHistoryJobPostSearchParameters.definition,
      null,
      emptyList(),
      emptyList(),
      searchParametersSelections,
    ),
  )

  /**
   * Selection set for edges field containing search history nodes.
   */
  val searchHistoryEdgeFields: List<n_2> = listOf(
    n_2(
      "edges",
      u_2.a(ProjectIndexPageSearchHistoryJobPostSearchParametersEdge.definition),
      null,
      emptyList(),
      emptyList(),
      searchHistoryNodeFields,
    ),
  )

  /**
   * Selection set for the search history connection, requested with an argument value of 5.
   */
  @JvmField
  val searchHistoryFields: List<n_2> = listOf(
    n_2(
      "searchHistory",
      ProjectIndexPageSearchHistory.type,
      null,
      emptyList(),
      SelectionHelpers.singleArgument(ProjectIndexPageJobPostIndex.thirdFirstArg, U_2(5)),
      searchHistoryEdgeFields,
    ),
  )
}
