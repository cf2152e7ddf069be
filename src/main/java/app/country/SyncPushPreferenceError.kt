/*
 * Wraps a Throwable as an ErrorResult. equals, hashCode and toString all derive from the error
 * field, which keeps hashes consistent with equality for use in sets or maps.
 */
package app.country

data class SyncPushPreferenceError(
    val error: Throwable,
) : ErrorResult() {
    override fun toString(): String {
        return "SyncPushPreferenceError(error=${this.error})"
    }

    override fun hashCode(): Int {
        var result = this.error.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SyncPushPreferenceError) {
            return false
        }

        if (this.error != other.error) {
            return false
        }

        return true
    }
}
