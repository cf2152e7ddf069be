package language

import java.util.Locale

/** The language the app shows and sends to the server, as an ISO 639 code. */
class LanguageProvider {
    fun languageCode(): String = Locale.getDefault().language
}
