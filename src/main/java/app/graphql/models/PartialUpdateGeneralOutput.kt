/*
 * Payload of partialUpdateGeneralOutput, holding the updated general output.
 */
package app.graphql.models

data class PartialUpdateGeneralOutput(
    val generalOutput: GeneralOutput,
)
