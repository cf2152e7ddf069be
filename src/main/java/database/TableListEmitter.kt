package database

/** Names the discover table a delete emptied (kind 25 PostDiscoverSection, 4 DiscoverSection). */
class TableListEmitter(private val kind: Int) : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) = when (kind) {
        25 -> emit("PostDiscoverSection")
        4 -> emit("DiscoverSection")
        else -> throw IllegalStateException("TableListEmitter kind $kind")
    }
}
