package app.profile.visibility

import app.graphql.schema.PrivacyStatus

/** Who may see a profile item, as its visibility row shows it. */
data class ProfileVisibility(val status: PrivacyStatus)
