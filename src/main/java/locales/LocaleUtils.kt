package locales

import androidx.core.os.LocaleListCompat

object LocaleUtils {
    /** The user's preferred locales, the app's own choice first. */
    fun current(): LocaleListCompat = LocaleListCompat.getAdjustedDefault()
}
