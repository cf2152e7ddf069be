package app.analytics

/**
 * The job willingness was changed on a screen: the new and the previous value of each of its two
 * choices, and optionally a reason and a note.
 */
data class JobWillingnessChangeEvent(
    val screen: String?,
    val timing: String?,
    val previousTiming: String?,
    val status: String?,
    val previousStatus: String?,
    val reason: String?,
    val note: String?,
)
