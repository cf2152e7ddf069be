package actions

/** A tap on a project that is still open. */
data class ActiveProjectClicked(val project: Any) : ProjectAction
