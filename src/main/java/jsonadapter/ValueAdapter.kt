package jsonadapter

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import entity.ValueType
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * The app's single-value JSON adapters; kind picks the type: 0 ValueType, 1 LocalDate (ISO
 * yyyy-MM-dd), 2 Uri, 12 Date (RFC 3339 timestamps, written in UTC with milliseconds). Each reads and
 * writes a JSON string; wrap in nullSafe() for nullable values.
 */
class ValueAdapter(@JvmField val kind: Int) : JsonAdapter<Any?>() {
    override fun fromJson(reader: JsonReader): Any? {
        val text = reader.nextString()
        return when (kind) {
            0 -> ValueType(text)
            1 -> LocalDate.parse(text)
            2 -> Uri.parse(text)
            12 -> Date.from(OffsetDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant())
            else -> throw IllegalStateException("Unknown value adapter kind $kind")
        }
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        val text = when (kind) {
            0 -> (value as ValueType).value
            1 -> (value as LocalDate).toString()
            2 -> (value as Uri).toString()
            12 -> RFC_3339.format(Instant.ofEpochMilli((value as Date).time).atOffset(ZoneOffset.UTC))
            else -> throw IllegalStateException("Unknown value adapter kind $kind")
        }
        writer.value(text)
    }

    private companion object {
        val RFC_3339: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
    }
}
