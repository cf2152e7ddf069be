/*
 * Works out which change a link edit stands for by comparing its current value with its original
 * value.
 */
package app.experience.share

data class ExternalLink(
    val id: Id,
    val value: String,
    val original: String,
) {
    val operation: OperationType
        get() = when {
            // This check runs first, so a link whose value and original are both empty counts as
            // no change, not as a delete.
            value == original -> {
                OperationType.NON_OPERATION
            }

            value.isEmpty() -> {
                OperationType.DELETE
            }

            original.isEmpty() -> {
                OperationType.CREATE
            }

            else -> {
                OperationType.UPDATE
            }
        }
}
