package scoutedit

import app.graphql.schema.ScoutStatus

/**
 * The scout statuses offered, in display order, and the current one (null: none yet).
 */
data class ScoutStatusState(
    val statuses: List<ScoutStatus>,
    val selected: ScoutStatus?,
) {
    /** The chosen status, under the name the status change callback reads. */
    val scoutStatus: ScoutStatus? get() = selected
}
