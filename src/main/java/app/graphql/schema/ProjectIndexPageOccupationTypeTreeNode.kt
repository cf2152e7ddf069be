package app.graphql.schema

/** One node of an occupation type tree in the job search's input: the occupation type's key. */
data class ProjectIndexPageOccupationTypeTreeNode(@JvmField val value: String)
