package app.locale

/** The language the content is in (DiscoverSection.languageCode). */
data class LanguageCode(val value: String)
