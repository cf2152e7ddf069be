package app.executors

import java.time.OffsetDateTime

/** Reads the API's ISO-8601 times ("2024-05-01T10:00:00+09:00"). */
object DateParser {
    fun parse(value: String): Rg.u_2 = Rg.u_2(OffsetDateTime.parse(value).toInstant())

    @JvmName("parseOrNull")
    fun parse(value: String?): Rg.u_2? = value?.let { parse(it) }
}
