/*
 * Carries the CountryModel to apply as a ResultAction. MappingFunction arity 1 builds it from its
 * argument, and instances are compared by that model alone.
 */
package app.country

import model.CountryModel

data class SetUserCountry(
    val country: CountryModel,
) : ResultAction() {
    override fun toString(): String {
        return "SetUserCountry(country=${this.country})"
    }

    override fun hashCode(): Int {
        var result = this.country.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SetUserCountry) {
            return false
        }

        if (this.country != other.country) {
            return false
        }

        return true
    }
}
