package app.sync

import app.locale.CountryCode
import app.locale.LanguageCode
import model.DiscoverSectionDto

/** A discover section to store, valid until expiresAt, for one country and language. */
data class DiscoverSectionSync(
    val section: DiscoverSectionDto,
    val expiresAt: Rg.u_2,
    val countryCode: CountryCode,
    val languageCode: LanguageCode,
)
