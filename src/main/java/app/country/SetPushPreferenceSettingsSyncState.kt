package app.country

import model.CountryModel

/**
 * Wraps a CountryModel as a ResultAction, with equals, hashCode and toString all built from that
 * one value. An action equals another only when both models are equal.
 */
data class SetPushPreferenceSettingsSyncState(
    val state: CountryModel,
) : ResultAction() {
    override fun toString(): String {
        return "SetPushPreferenceSettingsSyncState(state=${this.state})"
    }

    override fun hashCode(): Int {
        var result = this.state.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SetPushPreferenceSettingsSyncState) {
            return false
        }

        if (this.state != other.state) {
            return false
        }

        return true
    }
}
