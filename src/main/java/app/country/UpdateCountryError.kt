/*
 * Carries a Throwable as an ErrorResult, taking equality and hashing from the error alone, so it
 * compares like any other single-field data class.
 */
package app.country

data class UpdateCountryError(
    val error: Throwable,
) : ErrorResult() {
    override fun toString(): String {
        return "UpdateCountryError(error=${this.error})"
    }

    override fun hashCode(): Int {
        var result = this.error.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UpdateCountryError) {
            return false
        }

        if (this.error != other.error) {
            return false
        }

        return true
    }
}
