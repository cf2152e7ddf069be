package app.mapper

import app.experience.share.OccupationType
import app.graphql.models.OccupationTypeTree
import app.graphql.schema.OccupationType2

/** The occupation type of a query's tree entry; a missing entry has none. */
internal val OccupationTypeTree?.value: OccupationType? get() = this?.value

/** The schema value of an occupation type. */
internal val OccupationType.type: OccupationType2 get() = name
