package settings

import app.locale.CountryCode
import javax.inject.Provider

/** The country and language the user's content is fetched for. */
class LocaleSettings(@JvmField val countryProvider: Provider<CountryCode>, @JvmField val languageProvider: Provider<String>)
