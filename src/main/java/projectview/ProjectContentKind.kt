package projectview

/** The text parts of a project's description, in the order the screen shows them. */
enum class ProjectContentKind {
    WHAT,
    WHY,
    HOW,
    PLAIN_DESCRIPTION,
}
