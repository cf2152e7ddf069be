// Stand-in for a class R8 merged from kotlin.math's roundToInt (T) and kotlinx-datetime's
// Instant.toLocalDateTime(TimeZone) (Y), under its minified name P6.a_2.
package P6

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.roundToInt

object a_2 {
    @JvmStatic
    fun T(value: Float): Int = value.roundToInt()

    /** The local date and time of [instant] in [zone] (a java.time.ZoneId or TimeZone; else the device's). */
    @JvmStatic
    fun Y(instant: Rg.u_2, zone: Any?): DateTime {
        val zoneId = zone as? ZoneId ?: (zone as? java.util.TimeZone)?.toZoneId() ?: ZoneId.systemDefault()
        return DateTime(LocalDateTime.ofInstant(instant.value, zoneId))
    }

    class DateTime(@JvmField val value: LocalDateTime) {
        /** The date part. */
        fun a(): LocalDate = value.toLocalDate()
    }
}
