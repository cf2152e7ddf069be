package foundation

/** Whether an entry belongs to [owner] ([kind] 1: the entry is the owner itself). */
class OwnerMatch(private val owner: ObserverOwner, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = entry === owner
}
