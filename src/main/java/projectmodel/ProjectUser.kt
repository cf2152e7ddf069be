package projectmodel

/** A user shown by avatar on the project screen: an exposed candidate or a recommender. */
data class ProjectUser(@JvmField val id: Long, val name: String?, val avatarUrl: String?)
