/*
 * Selection action asking for one occupation type to be chosen.
 */
package app.profile.occupation

import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity

data class SelectOccupationType(val occupationType: OccupationTypeApiEntity) : SelectionAction()
