package scoutstate

import app.graphql.schema.ScoutStatus

/** The user picked a scout status. */
data class ScoutStatusSelected(val scoutStatus: ScoutStatus)
