package filterui

/** The key of a list row (kind 23: a filter option's value). */
class KeySelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        23 -> item ?: "null"
        else -> throw IllegalStateException("KeySelector kind $kind")
    }
}
