package app.occupation

import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity

/**
 * Action when user selects an occupation type.
 */
data class SelectOccupationType(val occupationType: OccupationTypeApiEntity) :
    FlowOccupationAction()
