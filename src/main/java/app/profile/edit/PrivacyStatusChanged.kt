package app.profile.edit

import app.graphql.schema.PrivacyStatus

/** Who may see the entry was picked. */
data class PrivacyStatusChanged(val privacyStatus: PrivacyStatus)
