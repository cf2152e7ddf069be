package mobilink

/** A mobilink was opened, with the target it pointed at (null when the target was not valid). */
data class MobilinkVisitedEvent(
    val userId: Long?,
    val url: String,
    val isValidTarget: Boolean,
    val targetUrl: String?,
)
