package app.graphql.models

import com.apollographql.apollo3.api.Mutation

/**
 * Mutation result root for partialUpdateGeneralOutput.
 */
data class DataPartialUpdateGeneralOutput(
    val partialUpdateGeneralOutput: PartialUpdateGeneralOutput,
) : Mutation.Data
