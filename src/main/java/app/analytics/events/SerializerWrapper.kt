package app.analytics.events

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** A column adapter that keeps a value as JSON text (tag names, hiring labels). */
open class SerializerWrapper<T : Any>(private val serializer: KSerializer<T>) : ColumnAdapter<T, String> {
    override fun decode(databaseValue: String): T = Json.decodeFromString(serializer, databaseValue)

    override fun encode(value: T): String = Json.encodeToString(serializer, value)

    companion object {
        /** The adapter of a list-of-strings column. */
        @JvmStatic
        fun strings(): SerializerWrapper<List<String>> = SerializerWrapper(ListSerializer(String.serializer()))
    }
}
