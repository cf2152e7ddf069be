/*
 * State action recording which occupation type is now selected.
 */
package app.profile.occupation

import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity

data class SetSelectedOccupationType(val occupationType: OccupationTypeApiEntity) : StateAction()
