/*
 * Runs the wrapped query through two statements for each load: a COUNT over it as a subquery, and
 * a LIMIT/OFFSET slice of it, both with the query's own arguments copied in first. Keys are row
 * offsets into that result. The observer is registered at construction, and any write to a watched
 * table makes this source invalid, so Paging must build a new one. Loads run on Dispatchers.IO.
 */
package app.data

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import dao.MembershipSectionEntity
import dao.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages the rows of a generated membership sections query by LIMIT and OFFSET, as Room's
 * LimitOffsetPagingSource does, and invalidates itself when one of [tables] changes.
 */
class MembershipSectionPagingSource(
    @JvmField val store: MembershipSectionStore,
    private val query: D2.C_2,
    private val database: RoomDatabase,
    tables: Array<String>,
) : PagingSource<Int, MembershipSectionMemberRow>() {
    /**
     * Kept in a field because addWeakObserver holds only a weak reference; without this field the
     * observer could be collected and changes would stop invalidating the source.
     */
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        database.invalidationTracker.addWeakObserver(observer)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MembershipSectionMemberRow> =
        withContext(Dispatchers.IO) {
            // The first load has no key and starts at row 0.
            val key = params.key ?: 0
            val prepend = params is LoadParams.Prepend
            // A prepend key is the offset where the loaded items start, so it reads the rows just
            // before it: key 30 with loadSize 20 reads 20 rows from offset 10, and key 5 reads
            // only 5 rows from offset 0, so it never overlaps.
            val offset = if (prepend) maxOf(0, key - params.loadSize) else key
            val total = count()
            val rows = rows(if (prepend) minOf(key, params.loadSize) else params.loadSize, offset)
            // For example, offset 10 and 15 rows with 25 in total give next 25, so nextKey is null
            // and itemsAfter is 0; prevKey is the offset itself because a prepend reads the rows
            // before its key.
            val next = offset + rows.size
            LoadResult.Page(
                data = rows,
                prevKey = if (offset > 0) offset else null,
                nextKey = if (next < total) next else null,
                itemsBefore = offset,
                itemsAfter = maxOf(0, total - next),
            )
        }

    /**
     * Centres the refresh on the anchor: anchor 50 with initialLoadSize 60 gives 20, and anchor 10
     * clamps to 0.
     */
    override fun getRefreshKey(state: PagingState<Int, MembershipSectionMemberRow>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    /**
     * Counting over the same subquery keeps the total consistent with the rows query; a cursor
     * with no row gives 0.
     */
    private fun count(): Int = run("SELECT COUNT(*) FROM ( ${query.sql} )", emptyList()) { cursor ->
        if (cursor.moveToFirst()) cursor.getInt(0) else 0
    }

    private fun rows(limit: Int, offset: Int): List<MembershipSectionMemberRow> =
        run("SELECT * FROM ( ${query.sql} ) LIMIT ? OFFSET ?", listOf(limit.toLong(), offset.toLong())) { cursor ->
            val rows = ArrayList<MembershipSectionMemberRow>(cursor.count)
            while (cursor.moveToNext()) rows.add(row(cursor))
            rows
        }

    /** Runs [sql] with the generated query's arguments followed by [extra]. */
    private fun <R> run(sql: String, extra: List<Long>, read: (Cursor) -> R): R {
        // Room's pooled statement needs room for the query's arguments plus the extra LIMIT and
        // OFFSET values.
        val statement = RoomSQLiteQuery.acquire(sql, query.argCount + extra.size)
        statement.copyArgumentsFrom(query.query)
        // SQLite parameters count from 1, so with two query arguments LIMIT is bound at 3 and
        // OFFSET at 4, right after the copied ones.
        extra.forEachIndexed { i, value -> statement.bindLong(query.argCount + i + 1, value) }
        try {
            // `use` closes the cursor after reading, and the finally block returns the statement
            // to Room's pool even when reading throws.
            return database.query(statement).use(read)
        } finally {
            statement.release()
        }
    }

    private fun row(cursor: Cursor): MembershipSectionMemberRow {
        fun long(name: String) = cursor.getLong(cursor.getColumnIndexOrThrow(name))
        // SQL NULL becomes null here; the two `!!` calls below throw if a section name or a user
        // name is NULL.
        fun text(name: String) = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        fun nullableLong(name: String) = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
        return MembershipSectionMemberRow(
            section = MembershipSectionEntity(
                long("membership_section_id"),
                long("membership_section_companyId"),
                text("membership_section_name")!!,
                text("membership_section_date"),
                long("membership_section_nanoTimeForSorting"),
            ),
            member = UserEntity(
                long("member_user_id"),
                text("member_user_name")!!,
                text("member_user_position"),
                text("member_user_avatar"),
                text("member_user_facebookUid"),
            ),
            profileUserId = nullableLong("member_profile_userId"),
            coverPostId = nullableLong("member_profile_cover_post_id"),
            coverPostCanonicalUrl = text("member_profile_cover_post_canonical_url"),
        )
    }
}
