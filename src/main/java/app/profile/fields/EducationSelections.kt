/*
 * Builds fixed GraphQL selection lists for an education entry on a profile. The lists cover its
 * scalar fields, a duration whose nested entries come from DateRangeSelections.dateRangeFields,
 * and a platform course whose nested entries come from IdSelections.selections. The nested lists
 * are declared above educationFields because an object's properties are initialized top to bottom;
 * a list referenced before its own declaration would still be null when educationFields is built.
 * Each nested level also asks for __typename next to its type-named entry.
 */
package app.profile.fields

import H9.u_2
import app.graphql.schema.PlatformCourse
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ScalarTypes
import app.graphql.schema.YearMonthDuration
import i4.n_2
import i4.o_2
import i4.t_2

object EducationSelections {
  /**
   * Selection set for the duration of an Education entry.
   */
  val durationSelections: List<t_2> = listOf(
    n_2("__typename", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    o_2("YearMonthDuration", listOf("YearMonthDuration"), DateRangeSelections.dateRangeFields),
  )

  /**
   * Selection set for PlatformCourse entries.
   */
  val platformCourseSelections: List<t_2> = run {
    // Names PlatformCourse both as the entry's type and as its only listed type, and wraps the
    // shared IdSelections.selections list.
    val narrowedId = o_2("PlatformCourse", listOf("PlatformCourse"), IdSelections.selections)

    // The __typename entry comes first and the PlatformCourse entry second.
    // ProfileSectionSelections2.platformCourseSelections is built the same way, so the two stay
    // alike only if they are edited together.
    listOf(
      n_2("__typename", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
      narrowedId,
    )
  }

  /**
   * Selection set for Education entries.
   */
  @JvmField
  val educationFields: List<n_2> = listOf(
    n_2("uuid", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("autocompletionResultId", ScalarTypes.StringScalar, null, emptyList(), emptyList(), emptyList()),
    n_2("schoolName", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("major", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("duration", YearMonthDuration.definition, null, emptyList(), emptyList(), durationSelections),
    n_2("description", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("displayNameAndPositionSlashed", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("privacyStatus", u_2.b(PrivacyStatus.type), null, emptyList(), emptyList(), emptyList()),
    n_2("platformCourse", PlatformCourse.definition, null, emptyList(), emptyList(), platformCourseSelections),
    n_2("schoolNameEditable", u_2.b(ScalarTypes.BooleanScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("majorEditable", u_2.b(ScalarTypes.BooleanScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("durationEditable", u_2.b(ScalarTypes.BooleanScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("__typename", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
  )
}
