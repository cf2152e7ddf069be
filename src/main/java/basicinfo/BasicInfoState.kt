package basicinfo

/**
 * State of the basic-info tab: loading, a load error, or the sections to show in order.
 */
data class BasicInfoState(
    val loading: Boolean = true,
    val error: BasicInfoError? = null,
    val sections: List<Section> = emptyList(),
) {
    /** A section of the tab; each kind appears at most once. */
    sealed interface Section
}
