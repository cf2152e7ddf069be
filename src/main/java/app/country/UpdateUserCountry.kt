/*
 * Carries a CountryApiEntity as a CountryUpdate. The hash uses only newCountry.code while equals
 * compares the whole entity, so two actions with the same code share a hash bucket but still need
 * equal entities to match.
 */
package app.country

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity

data class UpdateUserCountry(
    val newCountry: CountryApiEntity,
) : CountryUpdate() {
    override fun toString(): String {
        return "UpdateUserCountry(newCountry=${this.newCountry})"
    }

    override fun hashCode(): Int {
        var result = this.newCountry.code.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UpdateUserCountry) {
            return false
        }

        if (this.newCountry != other.newCountry) {
            return false
        }

        return true
    }
}
