package app.emit

/** Names the table a write changed, so the queries watching it run again. */
class TableNamesFunction(private val kind: Int) : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) = when (kind) {
        28 -> emit("Candidacy")
        29 -> emit("Company")
        else -> throw IllegalStateException("TableNamesFunction kind $kind")
    }
}
