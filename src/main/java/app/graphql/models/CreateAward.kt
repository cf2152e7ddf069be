/*
 * Wraps the Award object returned in the payload of an award creation.
 */
package app.graphql.models

data class CreateAward(
    val award: Award,
)
