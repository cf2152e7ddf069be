/*
 * Moshi asks each factory for types it has no direct adapter for, and a null return passes the
 * request on. Any annotated request is declined, leaving qualified types to other adapters. Kinds
 * 9 and 10 behave exactly like 0 and 1. An unknown kind fails only when create is first called.
 */
package jsonadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.time.Instant
import java.time.OffsetDateTime
import jsonenum.EnumAdapter

/**
 * The app's JSON adapter factories, added after the single-type adapters; kind picks one:
 * 0 and 9 every enum (names from R8.n_2 or @Json, an unknown name reads as null), 1 and 10
 * java.time's Instant and OffsetDateTime as ISO-8601 strings, 2 Kotlin's Unit (empty bodies).
 */
class AdapterFactory(@JvmField val kind: Int) : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) {
            return null
        }
        val rawType = Types.getRawType(type)
        return when (kind) {
            0, 9 -> if (rawType.isEnum) enumAdapter(rawType) else null
            1, 10 -> when (rawType) {
                Instant::class.java -> IsoTimeAdapter(false).nullSafe()
                OffsetDateTime::class.java -> IsoTimeAdapter(true).nullSafe()
                else -> null
            }
            2 -> if (rawType == Unit::class.java) UnitAdapter else null
            else -> throw IllegalStateException("Unknown adapter factory kind $kind")
        }
    }

    private fun enumAdapter(rawType: Class<*>): JsonAdapter<*> {
        @Suppress("UNCHECKED_CAST")
        val enumType = rawType as Class<Nothing>
        return EnumAdapter(enumType, true).nullSafe()
    }

    private class IsoTimeAdapter(private val withOffset: Boolean) : JsonAdapter<Any>() {
        override fun fromJson(reader: JsonReader): Any {
            val text = reader.nextString()
            // Both types are parsed as OffsetDateTime, so a string without an offset fails for
            // Instant as well.
            val dateTime = OffsetDateTime.parse(text)
            return if (withOffset) dateTime else dateTime.toInstant()
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            // toString writes an Instant in UTC with Z and an OffsetDateTime with its own offset.
            writer.value(value.toString())
        }
    }

    private object UnitAdapter : JsonAdapter<Unit>() {
        /**
         * Whatever value is present is skipped, and writing always gives JSON null.
         */
        override fun fromJson(reader: JsonReader): Unit {
            reader.skipValue()
        }

        override fun toJson(writer: JsonWriter, value: Unit?) {
            writer.nullValue()
        }
    }
}
