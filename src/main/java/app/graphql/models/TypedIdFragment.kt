package app.graphql.models

import app.graphql.fragments.CompanyFragment

/** A company with its typename, id and the company fragment's fields. */
data class TypedIdFragment(
    val __typename: String,
    val id: String,
    val fragment: CompanyFragment,
)
