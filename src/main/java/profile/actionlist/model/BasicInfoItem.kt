package profile.actionlist.model

/** A row of the basic info category. */
sealed class BasicInfoItem(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}

/** The available hours row. */
class BasicInfoItemA(enabled: Boolean) : BasicInfoItem(enabled)

/** The share code row. */
class BasicInfoItemB(enabled: Boolean) : BasicInfoItem(enabled)
