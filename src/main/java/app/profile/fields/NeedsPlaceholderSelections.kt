package app.profile.fields

import app.graphql.schema.ScalarTypes
import i4.n_2

/**
 * In GraphQL the alias becomes the response key, so this value arrives as needsPlaceholder.
 */
object NeedsPlaceholderSelections {
  /**
   * Selection set with the `_` field aliased as needsPlaceholder.
   */
  @JvmField val needsPlaceholderFields: List<n_2> = listOf(
    n_2("_", ScalarTypes.BooleanScalar, "needsPlaceholder", emptyList(), emptyList(), emptyList()),
  )
}
