package app.graphql.models

/** The project of the projectById query (a JobPost or a MeetupPost): its type name. */
data class ProjectById(
    val __typename: String,
)

/** The viewer of the projectById query: the user's type name and id. */
data class ProjectViewer(
    val __typename: String,
    val id: String,
)
