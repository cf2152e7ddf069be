/*
 * Mutation response data wrapping the non-null partialUpdateMitaZa payload, which toString labels
 * as Data.
 */
package app.graphql.models

import com.apollographql.apollo3.api.Mutation

data class DataPartialUpdateMitaZa(
    val partialUpdateMitaZa: PartialUpdateMitaZa,
) : Mutation.Data {
    override fun toString(): String = "Data(partialUpdateMitaZa=$partialUpdateMitaZa)"
}
