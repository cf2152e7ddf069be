/*
 * Carries a ViewDataSource as a ResultAction. equals and hashCode delegate wholly to that value,
 * so whether two actions match depends on how ViewDataSource defines equality.
 */
package app.country

import user.ViewDataSource

data class SetCurrentUser(
    val currentUser: ViewDataSource,
) : ResultAction() {
    override fun toString(): String {
        return "SetCurrentUser(currentUser=${this.currentUser})"
    }

    override fun hashCode(): Int {
        var result = this.currentUser.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SetCurrentUser) {
            return false
        }

        if (this.currentUser != other.currentUser) {
            return false
        }

        return true
    }
}
