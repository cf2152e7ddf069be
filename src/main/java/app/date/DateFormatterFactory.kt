package app.date

import android.text.format.DateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Builds date formatters that show given fields the way the locale writes them. */
object DateFormatterFactory {
    fun create(locale: Locale, fields: Array<YearField>): DateTimeFormatter {
        val skeleton = fields.joinToString("") { it.skeleton }
        return DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, skeleton), locale)
    }
}
