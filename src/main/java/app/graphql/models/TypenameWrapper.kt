package app.graphql.models

import app.graphql.fragments.ProfileSummary

/** A profile with its typename and the summary fragment's fields. */
data class TypenameWrapper(
    val __typename: String,
    val summary: ProfileSummary,
)
