package app.graphql.models

/** The viewer (null when signed out) with the occupation type trees. */
data class ViewerData(
    val viewer: Viewer?,
    val occupationTypeTrees: List<OccupationTypeTree>,
)
