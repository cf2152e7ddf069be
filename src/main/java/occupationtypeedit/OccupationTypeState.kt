package occupationtypeedit

import app.experience.share.OccupationType

/**
 * The occupation types to choose from (parents with their children) and the one chosen, if any.
 */
data class OccupationTypeState(
    val occupationTypes: List<OccupationType>,
    val selectedType: OccupationType?,
)
