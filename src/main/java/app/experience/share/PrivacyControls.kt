/*
 * Holds a default privacy status and its allowed values, separately for work experience and
 * education.
 */
package app.experience.share

import app.graphql.schema.PrivacyStatus

data class PrivacyControls(
    val workExperienceDefaultValue: PrivacyStatus,
    val workExperienceAllowedValues: List<PrivacyStatus>,
    val educationDefaultValue: PrivacyStatus,
    val educationAllowedValues: List<PrivacyStatus>,
)
