/*
 * Wraps a list of push preference settings as a ResultAction and is built by MappingFunction arity
 * 2. Equality compares the lists element by element in order, and the hash is the list's own,
 * keeping the two consistent.
 */
package app.country

data class SetPushPreferenceSettings(
    val pushPreferencesSettings: List<*>,
) : ResultAction() {
    override fun toString(): String {
        return "SetPushPreferenceSettings(pushPreferencesSettings=${this.pushPreferencesSettings})"
    }

    override fun hashCode(): Int {
        var result = this.pushPreferencesSettings.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SetPushPreferenceSettings) {
            return false
        }

        if (this.pushPreferencesSettings != other.pushPreferencesSettings) {
            return false
        }

        return true
    }
}
