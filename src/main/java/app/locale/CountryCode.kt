package app.locale

/** The country the content is for (ISO code, DiscoverSection.countryCode). */
data class CountryCode(val value: String)
