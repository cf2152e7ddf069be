package analytics

/** A named screen was shown: its name and the parameters it reports. */
data class ScreenViewedEvent(
    val name: String,
    val params: Map<String, Any?>?,
)
