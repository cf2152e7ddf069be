/*
 * Value holder for a single privacy setting URL string.
 */
package app.feature

data class PrivacySettingCoach(val privacySettingUrl: String)
