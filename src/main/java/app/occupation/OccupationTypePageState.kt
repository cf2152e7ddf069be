package app.occupation

import header.SaveableState

/**
 * The occupation type page's state: the types to choose from, the chosen one marked, and whether
 * they are loading (the progress shows, nothing is saved meanwhile).
 */
data class OccupationTypePageState(val items: List<FlowOccupationTypeItem>, val isLoading: Boolean = false) : SaveableState {
    val isOccupationTypeSelected: Boolean get() = items.any { it.isSelected }

    override val isSaving: Boolean get() = isLoading

    override val isSaveEnabled: Boolean get() = isOccupationTypeSelected
}
