package app.data

/** Names the table a write changed, so the queries watching it run again. */
class NotifyTablesFunction(private val kind: Int) : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) = when (kind) {
        1, 2 -> emit("Post")
        7, 8 -> emit("PostSpace")
        9, 10 -> emit("PostTaggedUser")
        11 -> emit("PremiumEntry")
        20, 22, 23 -> emit("Project")
        26 -> emit("User")
        27 -> emit("VisitSuggestion")
        28 -> emit("VisitTimeslot")
        else -> throw IllegalStateException("NotifyTablesFunction kind $kind")
    }
}
