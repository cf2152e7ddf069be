package domain

import types.Visibility

/**
 * A card of one entry in the member's history. The tab picks the icon by [kind]'s ordinal, so keep
 * the order.
 */
data class HistoryCard(
    @JvmField val id: String,
    @JvmField val label: String?,
    @JvmField val subtitle: String?,
    @JvmField val metaData1: String?,
    @JvmField val metaData2: String?,
    @JvmField val period: ProfileCard.Attribute,
    @JvmField val kind: Kind,
    @JvmField val privacy: Visibility,
) {
    enum class Kind {
        WORK,
        EDUCATION,
        AWARD,
        PROJECT,
        OTHER,
    }
}
