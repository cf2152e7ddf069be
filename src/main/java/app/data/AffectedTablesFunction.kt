package app.data

/** Names the table a write changed, so the queries watching it run again. */
class AffectedTablesFunction(private val kind: Int) : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) = when (kind) {
        0, 1 -> emit("CurrentUserPremiumUserSubscriptionStatus")
        2, 3 -> emit("DiscoverPoll")
        5 -> emit("DiscoverSection")
        8 -> emit("MeetupConfiguration")
        13, 14 -> emit("Message")
        21 -> emit("Notification")
        24 -> emit("PostConversion")
        else -> throw IllegalStateException("AffectedTablesFunction kind $kind")
    }
}
