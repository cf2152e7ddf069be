package keys

/** The key of a project list row (kind 6: its entry itself, which is a data class). */
class EntryKey(private val kind: Int) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any = entry ?: "null"
}
