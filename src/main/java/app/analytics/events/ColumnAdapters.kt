package app.analytics.events

import app.cash.sqldelight.ColumnAdapter

/**
 * The column adapters of the tables' typed columns: ids and keys are stored as their number or text,
 * an image as its URL, an instant as epoch milliseconds.
 */
object ColumnAdapters {
    private inline fun <T : Any, S : Any> adapter(crossinline decode: (S) -> T, crossinline encode: (T) -> S) = object : ColumnAdapter<T, S> {
        override fun decode(databaseValue: S): T = decode(databaseValue)

        override fun encode(value: T): S = encode(value)
    }

    @JvmField val itemKey = adapter(::ItemKey, ItemKey::value)
    @JvmField val itemKeyAdapter = itemKey
    @JvmField val postSpaceIdAdapter = adapter(::PostSpaceId, PostSpaceId::value)
    @JvmField val postId = adapter({ it: Long -> PostId(it.toString()) }, { it.value.toLong() })
    @JvmField val premiumEntryId = adapter(::PremiumEntryId, PremiumEntryId::value)
    @JvmField val projectId = adapter(::ProjectId, ProjectId::value)
    @JvmField val projectKey = adapter(::ProjectKey, ProjectKey::value)
    @JvmField val postPageKey = adapter(::PostPageKey, PostPageKey::value)
    @JvmField val userId = adapter(::UserId, UserId::value)
    @JvmField val visitSuggestionId = adapter(::VisitSuggestionId, VisitSuggestionId::value)
    @JvmField val visitTimeslotId = adapter(::VisitTimeslotId, VisitTimeslotId::value)
    @JvmField val imageInfo = adapter(::ImageInfo, ImageInfo::url)
    /** Reads kotlinx-datetime instants; writes those and Rg.u_2 (java.time) ones alike. */
    @JvmField val instant = adapter<Any, Long>({ kotlinx.datetime.Instant.fromEpochMilliseconds(it) }) {
        if (it is Rg.u_2) it.value.toEpochMilli() else (it as kotlinx.datetime.Instant).toEpochMilliseconds()
    }
}
