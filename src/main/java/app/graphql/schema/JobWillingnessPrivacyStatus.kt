package app.graphql.schema

/** Who may see the user's job willingness. */
enum class JobWillingnessPrivacyStatus { ONLY_HR }
