package app.feature

import app.mapper.ImageKt
import app.error.ErrorMessage

// Error shown without a retry action
data class ErrorWithoutAction2(val error: ErrorMessage) : ImageKt() {
    /**
     * Prints under the name ErrorWithoutAction, dropping the trailing 2.
     */
    override fun toString(): String = "ErrorWithoutAction(error=$error)"
}
