/*
 * An experience edit that carries a new privacy status.
 */
package app.profile.edit

import app.graphql.schema.PrivacyStatus

data class UpdatePrivacyStatus(
    val privacyStatus: PrivacyStatus,
) : ExperienceEdit()
