/*
 * Immutable value grouping occupation type trees, privacy controls and requesting company names.
 */
package app.experience.share

data class ExperienceSharedState(
  val occupationTypeTrees: List<OccupationTypeTree>,
  val privacyControls: ExperiencePrivacyControls,
  val requestingCompanyNames: ExperienceRequestingCompanyNames,
)
