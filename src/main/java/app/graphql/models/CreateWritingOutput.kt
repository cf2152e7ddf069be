package app.graphql.models

/** The createWritingOutput payload: the output created. */
data class CreateWritingOutput(
    val writingOutput: WritingOutput,
)
