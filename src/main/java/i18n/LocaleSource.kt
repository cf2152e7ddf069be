package i18n

import java.util.Locale

object LocaleSource {
    /** The locale the app is shown in. */
    @JvmStatic
    fun current(): Locale = Locale.getDefault()
}
