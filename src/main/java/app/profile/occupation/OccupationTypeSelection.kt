package app.profile.occupation

import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity

/** A row of the occupation type list: the type it stands for, and whether it is the chosen one. */
data class OccupationTypeSelection(val occupationType: OccupationTypeApiEntity, val selected: Boolean = false)
