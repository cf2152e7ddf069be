package app.profile.edit

import app.graphql.schema.PrivacyStatus

/** The member picked who may see the language section. */
data class PrivacyStatusEvent(val privacyStatus: PrivacyStatus)
