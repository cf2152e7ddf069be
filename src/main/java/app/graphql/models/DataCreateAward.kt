/*
 * Response data of createAward, which toString prints as Data(createAward=...).
 */
package app.graphql.models

import com.apollographql.apollo3.api.Mutation

data class DataCreateAward(
    val createAward: CreateAward,
) : Mutation.Data {
    override fun toString(): String = "Data(createAward=$createAward)"
}
