/*
 * Builds the GraphQL selection for the experience union of a profile section. The WorkExperience
 * branch carries company, duration and occupation type. The Education branch is a shorter summary
 * than EducationSelections.educationFields. Every nested list is declared before the list that
 * references it, since the object's properties are initialized top to bottom and a forward
 * reference would read null. Only experienceUnionSelections is published through @JvmField; the
 * other lists exist only to be referenced from it.
 */
package app.profile.fields

import H9.u_2
import app.graphql.schema.EmploymentType
import app.graphql.schema.OccupationType
import app.graphql.schema.PlatformCourse
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ScalarTypes
import app.graphql.schema.WorkExperienceAssociatedCompany
import app.graphql.schema.YearMonthDuration
import i4.n_2
import i4.o_2
import i4.t_2

object ProfileSectionSelections2 {
  /**
   * Used for the WorkExperienceCompany branch of the company field, which selects only id and
   * name.
   */
  val companyBasicFields: List<n_2> = listOf(
    n_2("id", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("name", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
  )

  /**
   * Used for the Company branch, which adds rawAvatarUrl. It is the only field in these company
   * lists passed without the u_2.b wrapper.
   */
  val companyFields: List<n_2> = listOf(
    n_2("id", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("name", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("rawAvatarUrl", ScalarTypes.StringScalar, null, emptyList(), emptyList(), emptyList()),
  )

  /**
   * The company field has one entry per type name, WorkExperienceCompany and Company, each with
   * its own list. The __typename entry sits alongside them.
   */
  val companyUnionSelections: List<t_2> = listOf(
    n_2("__typename", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    o_2("WorkExperienceCompany", listOf("WorkExperienceCompany"), companyBasicFields),
    o_2("Company", listOf("Company"), companyFields),
  )

  /**
   * Has the same contents as yearMonthDurationInlineSelections; this copy is referenced only by
   * workExperienceFields.
   */
  val yearMonthDurationSelections: List<t_2> = listOf(
    n_2("__typename", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    o_2("YearMonthDuration", listOf("YearMonthDuration"), DateRangeSelections.dateRangeFields),
  )

  /**
   * Nests OccupationTypeSelections.occupationTypeFields under the OccupationType type name for the
   * occupationTypeV2Object field.
   */
  val occupationTypeSelections: List<t_2> = listOf(
    n_2("__typename", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    o_2("OccupationType", listOf("OccupationType"), OccupationTypeSelections.occupationTypeFields),
  )

  /**
   * autocompletionResultId, duration and occupationTypeV2Object are passed without the u_2.b
   * wrapper that the other fields here use.
   */
  val workExperienceFields: List<n_2> = listOf(
    n_2("uuid", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("autocompletionResultId", ScalarTypes.StringScalar, null, emptyList(), emptyList(), emptyList()),
    n_2("company", u_2.b(WorkExperienceAssociatedCompany.definition), null, emptyList(), emptyList(), companyUnionSelections),
    n_2("companyName", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("position", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("displayPosition", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("description", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("duration", YearMonthDuration.definition, null, emptyList(), emptyList(), yearMonthDurationSelections),
    n_2("employmentType", u_2.b(EmploymentType.type), null, emptyList(), emptyList(), emptyList()),
    n_2("occupationTypeV2Object", OccupationType.type, null, emptyList(), emptyList(), occupationTypeSelections),
    n_2("privacyStatus", u_2.b(PrivacyStatus.type), null, emptyList(), emptyList(), emptyList()),
  )

  /**
   * Has the same contents as yearMonthDurationSelections; this copy is referenced only by
   * educationSummaryFields.
   */
  val yearMonthDurationInlineSelections: List<t_2> = listOf(
    n_2("__typename", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    o_2("YearMonthDuration", listOf("YearMonthDuration"), DateRangeSelections.dateRangeFields),
  )

  /**
   * Built the same way as EducationSelections.platformCourseSelections: a __typename entry
   * followed by a PlatformCourse-named entry that wraps IdSelections.selections.
   */
  val platformCourseSelections: List<t_2> = run {
    val narrowedId = o_2("PlatformCourse", listOf("PlatformCourse"), IdSelections.selections)

    listOf(
      n_2("__typename", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
      narrowedId,
    )
  }

  /**
   * A subset of EducationSelections.educationFields. It drops autocompletionResultId,
   * displayNameAndPositionSlashed, the three editable flags and __typename, and keeps the platform
   * course.
   */
  val educationSummaryFields: List<n_2> = listOf(
    n_2("uuid", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("schoolName", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("major", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("duration", YearMonthDuration.definition, null, emptyList(), emptyList(), yearMonthDurationInlineSelections),
    n_2("description", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("privacyStatus", u_2.b(PrivacyStatus.type), null, emptyList(), emptyList(), emptyList()),
    n_2("platformCourse", PlatformCourse.definition, null, emptyList(), emptyList(), platformCourseSelections),
  )

  /**
   * The list puts __typename first, then one entry per type name, WorkExperience and Education,
   * each pointing to the lists declared above.
   */
  @JvmField val experienceUnionSelections: List<t_2> = listOf(
    n_2("__typename", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    o_2("WorkExperience", listOf("WorkExperience"), workExperienceFields),
    o_2("Education", listOf("Education"), educationSummaryFields),
  )
}
