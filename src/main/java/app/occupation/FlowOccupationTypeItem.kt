package app.occupation

import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity

/**
 * View entity representing a selectable occupation type item in the flow.
 */
data class FlowOccupationTypeItem(
    val occupationType: OccupationTypeApiEntity,
    val isSelected: Boolean
)
