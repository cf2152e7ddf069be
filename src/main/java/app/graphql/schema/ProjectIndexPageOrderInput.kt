package app.graphql.schema

/** The job search's order as an input: the order's key (the values of ProjectIndexPageOrder's enum are not in the slice). */
data class ProjectIndexPageOrderInput(@JvmField val value: String)
