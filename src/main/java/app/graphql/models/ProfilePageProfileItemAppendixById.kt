/*
 * Pairs an item's GraphQL __typename with its ProfileItemAppendixFragment data.
 */
package app.graphql.models

import app.graphql.fragment.ProfileItemAppendixFragment

data class ProfilePageProfileItemAppendixById(
    val __typename: String,
    val profileItemAppendixFragment: ProfileItemAppendixFragment,
)
