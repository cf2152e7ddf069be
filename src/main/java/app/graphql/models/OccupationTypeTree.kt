package app.graphql.models

import app.experience.share.OccupationType

/** One occupation type tree of the experience query: a top-level type with its children. */
data class OccupationTypeTree(val value: OccupationType)
