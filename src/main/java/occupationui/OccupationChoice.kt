package occupationui

import app.graphql.schema.OccupationType2

/** An occupation of the step's list, and whether the user chose it. */
data class OccupationChoice(val type: OccupationType2, val label: String, val isSelected: Boolean)
