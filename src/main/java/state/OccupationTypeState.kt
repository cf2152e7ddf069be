package state

import occupation.OccupationType

/** The occupation type list: its top-level groups and the chosen type, if any. */
data class OccupationTypeState(
    @JvmField val occupationTypes: List<OccupationType>,
    @JvmField val selectedOccupationType: OccupationType?,
)
