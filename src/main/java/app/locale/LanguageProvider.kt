package app.locale

import java.util.Locale

/** The language the app shows: the device's. */
class LanguageProvider {
    fun currentLanguage(): String = Locale.getDefault().language
}
