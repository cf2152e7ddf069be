package actions

/** A tap on a project that is closed. */
data class InactiveProjectClicked(val project: Any) : ProjectAction
