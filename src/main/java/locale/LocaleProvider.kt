package locale

import java.util.Locale
import javax.inject.Inject

/** Gives screens the locales the user reads the app in (see locales.LocaleUtils). */
class LocaleProvider @Inject constructor() {
    /** The language code of the app's locale, e.g. "ja". */
    fun getCurrentLanguage(): String = Locale.getDefault().language
}
