/*
 * Builds the GraphQL selection for the profile page's privacy settings. It holds a controls object
 * with one privacy status control for work experience and one for education, and each control
 * selects its allowed-values list and its default value. The user id and __typename are selected
 * alongside it. The two control lists have identical contents but stay separate. Each list is
 * declared before the list that reads it, because properties are initialized in declaration order.
 */
package app.profile.fields

import H9.u_2
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ProfilePagePrivacyStatusControl
import app.graphql.schema.ProfilePagePrivacyStatusControls
import app.graphql.schema.ScalarTypes
import i4.n_2

/**
 * Each control entry points to its own list, so editing the work experience control's selections
 * leaves the education control's selections unchanged.
 */
object PrivacySettingsSelections {
  /**
   * Selection set for the work experience privacy status control.
   */
  val workExperiencePrivacyControlFields: List<n_2> = listOf(
    n_2("allowedValues", u_2.b(u_2.a(u_2.b(PrivacyStatus.type))), null, emptyList(), emptyList(), emptyList()),
    n_2("defaultValue", u_2.b(PrivacyStatus.type), null, emptyList(), emptyList(), emptyList()),
  )

  /**
   * Selection set for the education privacy status control.
   */
  val educationPrivacyControlFields: List<n_2> = listOf(
    n_2("allowedValues", u_2.b(u_2.a(u_2.b(PrivacyStatus.type))), null, emptyList(), emptyList(), emptyList()),
    n_2("defaultValue", u_2.b(PrivacyStatus.type), null, emptyList(), emptyList(), emptyList()),
  )

  /**
   * Selection set for ProfilePagePrivacyStatusControls.
   */
  val privacyStatusControls: List<n_2> = listOf(
    n_2(
      "workExperiencePrivacyStatusControl",
      u_2.b(ProfilePagePrivacyStatusControl.definition),
      null,
      emptyList(),
      emptyList(),
      workExperiencePrivacyControlFields,
    ),
    n_2(
      "educationPrivacyStatusControl",
      u_2.b(ProfilePagePrivacyStatusControl.definition),
      null,
      emptyList(),
      emptyList(),
      educationPrivacyControlFields,
    ),
  )

  /**
   * Selection set with the profile page privacy status controls and the user id.
   */
  val profilePagePrivacyFields: List<n_2> = listOf(
    n_2(
      "profilePagePrivacyStatusControls",
      ProfilePagePrivacyStatusControls.definition,
      null,
      emptyList(),
      emptyList(),
      privacyStatusControls,
    ),
    n_2("userId", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
    n_2("__typename", u_2.b(ScalarTypes.StringScalar), null, emptyList(), emptyList(), emptyList()),
  )
}
