/*
 * A writing output with its __typename, uuid and WritingOutputFragment fields.
 */
package app.graphql.models

import app.graphql.fragment.WritingOutputFragment

data class WritingOutput(
    val __typename: String,
    val uuid: String,
    val writingOutputFragment: WritingOutputFragment,
)
