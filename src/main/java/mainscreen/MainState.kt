package mainscreen

/**
 * What the main screen shows around its tabs: the count on the action-list tab, whether the job
 * badge is up, and the hint shown above the action-list tab (null for none).
 */
data class MainState(
    val actionListCount: Int = 0,
    val hasNewJob: Boolean = false,
    val actionListHint: String? = null,
)
