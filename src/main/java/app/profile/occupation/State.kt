/*
 * Occupation screen state: the available types, the chosen type or null, and the update progress,
 * which index 2 reads to enable the button.
 */
package app.profile.occupation

import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity
import resource.Resource

data class State(
    val occupationTypes: Resource<List<OccupationTypeApiEntity>>,
    val selectedOccupationType: OccupationTypeApiEntity?,
    val updatingState: Resource<Unit>
)
