package profile.actionlist.model

/** A row of the PR category. */
sealed class PrItem(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}

/** The meetups row. */
class PrItemA(enabled: Boolean) : PrItem(enabled)

/** The upcoming activities row. */
class PrItemB(enabled: Boolean) : PrItem(enabled)

/** The past activities row. */
class PrItemC(enabled: Boolean) : PrItem(enabled)
