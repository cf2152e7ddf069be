package app.graphql.models

import com.apollographql.apollo3.api.Mutation

/**
 * Mutation result root for createWritingOutput.
 */
data class DataCreateWritingOutput(
    val createWritingOutput: CreateWritingOutput,
) : Mutation.Data
