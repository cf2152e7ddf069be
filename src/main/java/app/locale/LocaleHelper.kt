package app.locale

import androidx.core.os.LocaleListCompat

/** The device's locales. */
object LocaleHelper {
    /** The current locales, most preferred first. */
    fun current(): LocaleListCompat = LocaleListCompat.getDefault()
}
