/*
 * Edit action carrying a new privacy status to apply.
 */
package app.profile.edit

import app.graphql.schema.PrivacyStatus

data class SetPrivacyStatus(
val privacyStatus: PrivacyStatus
) : EditAction()
