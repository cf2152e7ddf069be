/*
 * Wraps a Throwable as an ErrorResult whose equality, hash and text form come only from that
 * error. Unless the error's class overrides equals, two wrappers match only when they hold the
 * same exception instance.
 */
package app.country

data class FetchCurrentUserError(
    val error: Throwable,
) : ErrorResult() {
    override fun toString(): String {
        return "FetchCurrentUserError(error=${this.error})"
    }

    override fun hashCode(): Int {
        var result = this.error.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FetchCurrentUserError) {
            return false
        }

        if (this.error != other.error) {
            return false
        }

        return true
    }
}
