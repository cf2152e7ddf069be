package row

/** A row whose values are mapped onto its views when [queue] runs it. */
class RowMapper(@JvmField val queue: Any, private val mapping: () -> Unit) {
    fun map() = mapping()
}
