package app.db.adapters

/** The column adapters of a table: keyAdapter encodes its key column. */
class ColumnAdapterSet(@JvmField val keyAdapter: Any)
