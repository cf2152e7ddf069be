package status

import app.graphql.schema.ScoutStatus as SchemaScoutStatus
import entity.ScoutStatus
import uihelpers.ScoutStatusLabels

object ScoutStatusUtils {
    /** The string resource of the status's label, or null when it has none. */
    @JvmStatic
    fun getId(status: ScoutStatus): Int? = ScoutStatusLabels.labelResId(SchemaScoutStatus.safeValueOf(status.value))
}
