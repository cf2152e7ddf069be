package app.wds.button

import java.util.Locale

/** The languages the design system has texts for. */
enum class WdsLanguage(val locale: Locale) {
    Japanese(Locale.JAPANESE),
    English(Locale.ENGLISH);

    companion object {
        /** The BCP 47 tags of the supported languages, for matching against the device locales. */
        @JvmField
        val supportedLanguageTags: Array<String> = entries.map { it.locale.toLanguageTag() }.toTypedArray()
    }
}
