/*
 * Describes the GraphQL selection for one experience entry on a profile. It has shared scalar
 * fields and an experience field whose nested list has one entry per type name: WorkExperience
 * takes WorkExperienceCompanySelections.workExperienceCompanyFields, and Education takes
 * EducationSelections.educationFields. Reading EducationSelections.educationFields while this
 * object is built causes that object to be initialized first. Duration appears twice in
 * experienceFields, once with durationSelections and once with durationInlineSelections. Both
 * lists have the same two entries: __typename and the YearMonthDuration entry wrapping
 * DateRangeSelections.dateRangeFields.
 */
package app.profile.fields

import H9.u_2
import app.graphql.schema.Experience
import app.graphql.schema.ExperienceType
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ScalarTypes
import app.graphql.schema.YearMonthDuration
import i4.n_2
import i4.o_2
import i4.t_2

object ExperienceSelections2 {
  /**
   * Selection set for Experience union type (WorkExperience or Education).
   */
  val experienceUnionSelections: List<t_2> = listOf(
    n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    o_2("WorkExperience", listOf("WorkExperience"), WorkExperienceCompanySelections.workExperienceCompanyFields),
    o_2("Education", listOf("Education"), EducationSelections.educationFields),
  )

  /**
   * Selection set for duration field.
   */
  val durationSelections: List<t_2> = listOf(
    n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    o_2("YearMonthDuration", listOf("YearMonthDuration"), DateRangeSelections.dateRangeFields),
  )

  /**
   * Selection set for the second duration field.
   */
  val durationInlineSelections: List<t_2> = listOf(
    n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    o_2("YearMonthDuration", listOf("YearMonthDuration"), DateRangeSelections.dateRangeFields),
  )

  /**
   * Selection set for an experience entry and its work experience or education.
   */
  @JvmField val experienceFields: List<n_2> = listOf(
    n_2("uuid", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("experienceUuid", ScalarTypes.stringScalar, null, emptyList(), emptyList(), emptyList()),
    n_2("experienceType", ExperienceType.type, null, emptyList(), emptyList(), emptyList()),
    n_2("experience", Experience.definition, null, emptyList(), emptyList(), experienceUnionSelections),
    n_2("title", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("duration", YearMonthDuration.definition, null, emptyList(), emptyList(), durationSelections),
    n_2("description", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("url", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("displayUrl", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("duration", YearMonthDuration.definition, null, emptyList(), emptyList(), durationInlineSelections),
    n_2("privacyStatus", u_2.b(PrivacyStatus.type), null, emptyList(), emptyList(), emptyList()),
    n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
  )
}
