/*
 * Wraps an ErrorMessage as an ImageKt; toString prints the name ErrorWithRetry.
 */
package app.feature

import app.mapper.ImageKt
import app.error.ErrorMessage

data class ErrorWithRetry2(val error: ErrorMessage) : ImageKt() {
    override fun toString(): String = "ErrorWithRetry(error=$error)"
}
