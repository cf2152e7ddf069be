package app.profile.occupation

import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity

/** A row of the occupation type list: the type it stands for. */
data class OccupationTypeSelection(val occupationType: OccupationTypeApiEntity)
