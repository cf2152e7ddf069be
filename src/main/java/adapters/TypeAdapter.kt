package adapters

import app.cash.sqldelight.ColumnAdapter

/**
 * An enum column's adapter: stores a constant's name and reads it back among [values]. Where a
 * table's Adapter is itself read through this type, [listAdapter] is its list column's adapter.
 */
open class TypeAdapter(
    private val values: Array<out Enum<*>> = emptyArray(),
    val listAdapter: Any? = null,
) : ColumnAdapter<Any, Any> {
    override fun decode(databaseValue: Any): Any = values.first { it.name == databaseValue }

    override fun encode(value: Any): Any = (value as Enum<*>).name
}
