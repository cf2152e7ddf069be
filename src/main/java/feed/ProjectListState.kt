package feed

/** A project list: its rows and the secondary block shown above them. */
data class ProjectListState(val primary: List<*>?, val secondary: Collection<*>?)
