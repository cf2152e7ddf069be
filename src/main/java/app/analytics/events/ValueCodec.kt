package app.analytics.events

import app.cash.sqldelight.ColumnAdapter

/**
 * A column adapter of the generated code's value types: ids are stored as their value (INTEGER or
 * TEXT), instants as epoch milliseconds, images as their url.
 */
class ValueCodec(private val toDb: (Any) -> Any, private val fromDb: (Any) -> Any) : ColumnAdapter<Any, Any> {
    override fun encode(value: Any): Any = toDb(value)

    override fun decode(databaseValue: Any): Any = fromDb(databaseValue)

    fun toDatabase(value: Any?): Any? = value?.let(toDb)

    fun fromDatabase(value: Any?): Any? = value?.let(fromDb)

    companion object {
        /** The wrapped value of an id class (its `value`), or the value itself. */
        private fun unwrap(id: Any): Any = when (id) {
            is Number, is String, is Boolean -> id
            else -> id.javaClass.getMethod("getValue").invoke(id)
        }

        @JvmField
        val LONG_ID = ValueCodec({ unwrap(it).let { v -> if (v is Number) v.toLong() else v.toString().toLong() } }) { it }

        @JvmField
        val TEXT_ID = ValueCodec({ unwrap(it).toString() }) { it }

        @JvmField
        val INSTANT = ValueCodec({
            when (it) {
                is Rg.u_2 -> it.value.toEpochMilli()
                is kotlinx.datetime.Instant -> it.toEpochMilliseconds()
                is java.time.Instant -> it.toEpochMilli()
                else -> (it as Number).toLong()
            }
        }) { Rg.u_2(java.time.Instant.ofEpochMilli((it as Number).toLong())) }

        @JvmField
        val IMAGE = ValueCodec({ (it as ImageInfo).url }) { ImageInfo(it as String) }
    }
}
