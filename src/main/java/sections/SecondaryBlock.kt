package sections

import feed.ProjectListState

/** The secondary block of a project list (e.g. recommended projects), with its "more" action. */
class SecondaryBlock(@JvmField val state: ProjectListState, @JvmField val kind: Int, @JvmField val onMore: Function1<*, *>)
