package domain

import java.time.YearMonth

/**
 * One card of a profile (a photo, a link, a visual output, a history entry or an embed). [type]
 * says which of [content]'s parts is filled; the tab matches it by ordinal, so keep the order.
 */
data class ProfileCard(
    @JvmField val key: String,
    @JvmField val type: Type,
    @JvmField val content: Content,
) {
    enum class Type {
        PHOTO,
        LINK,
        VISUAL,
        HISTORY,
        EMBED,
        NUMBER,
        TEXT,
    }

    data class Content(
        @JvmField val photo: PhotoCard? = null,
        @JvmField val link: LinkCard? = null,
        @JvmField val visual: VisualCard? = null,
        @JvmField val history: HistoryCard? = null,
        @JvmField val embed: EmbedCard? = null,
    )

    /** The time a card refers to: a month, or a range of months when [end] is set. */
    data class Period(
        @JvmField val start: YearMonth,
        @JvmField val end: YearMonth? = null,
    )

    /** The line of small text under a card's title. */
    data class Attribute(
        @JvmField val value: Period,
    )
}
