/*
 * Carries a list of countries as a ResultAction and is built by MappingFunction arity 0. Equality
 * and hashing follow the list's contents, so equal lists in the same order make equal actions.
 */
package app.country

data class SetAvailableCountries(
    val countries: List<*>,
) : ResultAction() {
    override fun toString(): String {
        return "SetAvailableCountries(countries=${this.countries})"
    }

    override fun hashCode(): Int {
        var result = this.countries.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SetAvailableCountries) {
            return false
        }

        if (this.countries != other.countries) {
            return false
        }

        return true
    }
}
