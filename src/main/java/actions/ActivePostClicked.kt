package actions

/** A tap on a post that is still published. */
data class ActivePostClicked(val post: Any) : ProjectAction
