package privacy

/** Who may see a part of the profile. */
typealias PrivacyStatus = app.graphql.schema.PrivacyStatus
