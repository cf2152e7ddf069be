package occupationui

import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity

/** An occupation type of the step's list, and whether the user chose it. */
data class OccupationChoice(val type: OccupationTypeApiEntity, val isSelected: Boolean) {
    val label: String get() = type.label
}
