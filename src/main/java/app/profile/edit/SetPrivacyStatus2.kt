/*
 * Carries a chosen privacy status; its text form reads as UpdatePrivacyStatus.
 */
package app.profile.edit

import app.graphql.schema.PrivacyStatus

data class SetPrivacyStatus2(
    val privacyStatus: PrivacyStatus,
) : PrivacyEdit() {

    override fun toString(): String = "UpdatePrivacyStatus(privacyStatus=$privacyStatus)"
}
