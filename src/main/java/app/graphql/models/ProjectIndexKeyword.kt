package app.graphql.models

/** A keyword of the project index page; its key and label are there when it is a ProjectIndexPageKeyword. */
data class ProjectIndexKeyword(
    val __typename: String,
    val fragment: ProjectIndexKeywordFragment?,
)

data class ProjectIndexKeywordFragment(
    val key: String,
    val label: String,
)
