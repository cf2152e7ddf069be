/*
 * Privacy event carrying the privacy status to set.
 */
package app.profile.edit

import app.graphql.schema.PrivacyStatus

data class SetPrivacyStatusEvent(
val privacyStatus: PrivacyStatus
) : PrivacyEvent()
