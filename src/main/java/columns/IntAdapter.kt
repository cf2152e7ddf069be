package columns

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter

/** An Int column's adapter that keeps null as SQL NULL. */
object IntAdapter {
    fun encode(value: Int?): Long? = value?.let(IntColumnAdapter::encode)
}
