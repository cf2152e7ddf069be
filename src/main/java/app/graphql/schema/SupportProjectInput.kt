/*
 * Carries only the project id, so data-class equality and copy depend on it alone.
 */
package app.graphql.schema

data class SupportProjectInput(
  val projectId: String
)
