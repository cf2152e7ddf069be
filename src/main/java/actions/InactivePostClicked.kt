package actions

/** A tap on a post that was withdrawn. */
data class InactivePostClicked(val post: Any) : ProjectAction
