/*
 * A tree node that pairs an occupation type value with its display label and its nested subtypes.
 */
package app.experience.share

import app.graphql.schema.OccupationType2

data class OccupationType(
    val name: OccupationType2,
    val label: String,
    val children: List<OccupationType>,
)
