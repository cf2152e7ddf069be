package app.graphql.models

import app.graphql.fragments.CompanyInfo

/** A company with its typename, id and name and avatar. */
data class TypedId(
    val __typename: String,
    val id: String,
    val fragment: CompanyInfo,
)
