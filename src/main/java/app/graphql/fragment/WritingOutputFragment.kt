package app.graphql.fragment

/** WritingOutputFragment's fields as the app reads them: the output's uuid. */
data class WritingOutputFragment(
    val uuid: String,
)
