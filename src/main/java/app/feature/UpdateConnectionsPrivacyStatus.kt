package app.feature

import privacy.PrivacyStatus

/** Sets who may see the user's connections. */
data class UpdateConnectionsPrivacyStatus(val privacyStatus: PrivacyStatus)
