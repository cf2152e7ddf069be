package actions

/** A tap on a row of a project or post list. */
sealed interface ProjectAction
