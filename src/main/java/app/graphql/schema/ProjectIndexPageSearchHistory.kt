package app.graphql.schema

/** The job index page's search history: a connection of past search parameters. */
object ProjectIndexPageSearchHistory {
    @JvmField
    val type = ProjectIndexPageSearchHistoryJobPostSearchParametersConnection.definition
}
