package app.profile.fields

import H9.u_2
import app.graphql.schema.ProjectIndexPageJobPostIndex
import app.graphql.schema.ProjectIndexPageOccupationType
import app.graphql.schema.ProjectIndexPageOccupationTypeConnection
import app.graphql.schema.ProjectIndexPageOccupationTypeEdge
import app.graphql.schema.ScalarTypes
import app.graphql.util.SelectionHelpers
import i4.U_2
import i4.n_2
import i4.o_2
import i4.t_2

/**
 * The nesting runs recommendedOccupationTypes(4) → edges → node → fragment plus root. Root gets
 * only occupationTypeSelections, so the root's own root is never requested.
 */
object RecommendedOccupationsSelections {
  /**
   * Selection set for the occupation type fragment.
   */
  val occupationTypeSelections: List<t_2> = listOf(
    n_2("__typename", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    o_2(
      "ProjectIndexPageOccupationType",
      listOf("ProjectIndexPageOccupationType"),
      OccupationTypeFragment.keyLabelFields,
    ),
  )

  /**
   * Selection set for a node: occupation type fragment plus its root occupation type.
   */
  val occupationTypeRootSelections: List<t_2> = listOf(
    n_2("__typename", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    o_2(
      "ProjectIndexPageOccupationType",
      listOf("ProjectIndexPageOccupationType"),
      OccupationTypeFragment.keyLabelFields,
    ),
    n_2("root", ProjectIndexPageOccupationType.type, null, emptyList(), emptyList(), occupationTypeSelections),
  )

  /**
   * Selection set for node field containing occupation type fragment.
   */
  val occupationTypeNodeFields: List<n_2> = listOf(
    n_2("node", ProjectIndexPageOccupationType.type, null, emptyList(), emptyList(), occupationTypeRootSelections),
  )

  /**
   * Selection set for edges field containing node field.
   */
  val occupationTypeEdgeFields: List<n_2> = listOf(
    n_2("edges", u_2.a(ProjectIndexPageOccupationTypeEdge.type), null, emptyList(), emptyList(), occupationTypeNodeFields),
  )

  /**
   * Selection set for the recommended occupation types connection, requested with an argument value of 4.
   */
  @JvmField
  val recommendedOccupationTypeFields: List<n_2> = listOf(
    n_2(
      "recommendedOccupationTypes",
      ProjectIndexPageOccupationTypeConnection.type,
      null,
      emptyList(),
      SelectionHelpers.singleArgument(ProjectIndexPageJobPostIndex.secondFirstArg, U_2(4)),
      occupationTypeEdgeFields,
    ),
  )
}
