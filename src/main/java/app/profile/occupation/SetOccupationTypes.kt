/*
 * State action replacing the occupation types, held as a Resource with its load result.
 */
package app.profile.occupation

import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity
import resource.Resource

data class SetOccupationTypes(val occupationTypes: Resource<List<OccupationTypeApiEntity>>)
    : StateAction()
