package app.occupation

/** The occupation type page's state: the types to choose from, the chosen one marked. */
data class ErrorState(val items: List<FlowOccupationTypeItem>) {
    val isOccupationTypeSelected: Boolean get() = items.any { it.isSelected }
}
