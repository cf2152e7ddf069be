package app.profile.fields

import app.graphql.schema.Willingness
import app.graphql.schema.WillingnessPrivacyStatus
import i4.n_2

/**
 * All three fields are scalar or enum leaves with no sub-selections, and none is wrapped in u_2.b.
 */
object WillingnessPrivacySelections {
  /**
   * Selection set for the career change and side job willingness with their privacy status.
   */
  val willingnessPrivacyFields: List<n_2> = listOf(
    n_2("careerChangeWillingness", Willingness.type, null, emptyList(), emptyList(), emptyList()),
    n_2("sideJobWillingness", Willingness.type, null, emptyList(), emptyList(), emptyList()),
    n_2("privacyStatus", WillingnessPrivacyStatus.type, null, emptyList(), emptyList(), emptyList()),
  )
}
