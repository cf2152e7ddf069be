/*
 * Maps a country from the API to the string resource of its display name. It looks the country's
 * code up among the served countries' API codes, and uses a generic label when none matches.
 */
package countries

import com.milarex.android.visit.R
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import country.CountryEntry

object CountryNames {
    /** The country's display name; a code the app does not serve shows the generic label. */
    @JvmStatic
    fun nameRes(country: CountryApiEntity): Int = when (CountryEntry.fromApiCode(country.code)) {
        CountryEntry.JAPAN -> R.string.country_japan
        CountryEntry.SINGAPORE -> R.string.country_singapore
        CountryEntry.INDONESIA -> R.string.country_indonesia
        CountryEntry.HONG_KONG -> R.string.country_hong_kong
        CountryEntry.TAIWAN -> R.string.country_taiwan
        CountryEntry.GERMANY -> R.string.country_germany
        CountryEntry.UNITED_STATES -> R.string.country_united_states
        // fromApiCode compares codes case-sensitively, so a null code or an upper-case code such
        // as "JP" matches no entry and lands here.
        null -> R.string.country_other
    }
}
