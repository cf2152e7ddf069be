/*
 * Holds a Throwable as an ErrorResult and compares and hashes by that error alone, so two
 * LogoutError values are equal exactly when their errors are equal.
 */
package app.country

data class LogoutError(
    val error: Throwable,
) : ErrorResult() {
    override fun toString(): String {
        return "LogoutError(error=${this.error})"
    }

    override fun hashCode(): Int {
        var result = this.error.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LogoutError) {
            return false
        }

        if (this.error != other.error) {
            return false
        }

        return true
    }
}
