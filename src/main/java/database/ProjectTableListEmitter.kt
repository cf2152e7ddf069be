package database

/** Names the project discover table a delete emptied (kind 17). */
class ProjectTableListEmitter(private val kind: Int) : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) = when (kind) {
        17 -> emit("ProjectDiscoverSection")
        else -> throw IllegalStateException("ProjectTableListEmitter kind $kind")
    }
}
