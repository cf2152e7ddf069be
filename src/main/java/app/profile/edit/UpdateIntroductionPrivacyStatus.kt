/*
 * Profile action carrying a new privacy status for the introduction.
 */
package app.profile.edit

import app.graphql.schema.PrivacyStatus

data class UpdateIntroductionPrivacyStatus(
val privacyStatus: PrivacyStatus
) : ProfileAction
