/*
 * Each call builds two statements from the column names and runs them on queries.driver. The first
 * is INSERT OR IGNORE, which adds the row with the key, the columns and the insert-only values;
 * the second is an UPDATE of the columns, with the key last. Because a row that already exists is
 * skipped by the insert, the insert-only values apply only to new rows. The subclasses differ only
 * in the table, the key and the column lists they pass.
 */
package app.data

import app.analytics.events.CompanyId
import app.analytics.events.ImageInfo
import app.analytics.events.ProjectTag
import app.analytics.events.SerializerWrapper
import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.SqlPreparedStatement
import app.db.TableQueries
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Writes some columns of one row, keyed by [key]: the row is inserted when missing (with
 * [insertOnly] filling required columns the write doesn't carry), then those columns are updated,
 * so the table's other columns keep what earlier writes stored.
 */
open class UpsertFunction(
    private val queries: TableQueries,
    private val table: String,
    private val keyColumn: String,
    private val key: Any,
    private val columns: List<Pair<String, Any?>>,
    private val insertOnly: List<Pair<String, Any?>> = emptyList(),
) : (TransactionWithoutReturn) -> Unit {
    override fun invoke(transaction: TransactionWithoutReturn) {
        val names = columns.map { it.first }
        val inserted = columns + insertOnly
        // With table Post, key column postId and columns title and isLiked, this gives INSERT OR
        // IGNORE INTO Post (postId, title, isLiked) VALUES (?, ?, ?).
        val insert = "INSERT OR IGNORE INTO $table ($keyColumn, ${inserted.joinToString { it.first }}) " +
            "VALUES (${List(inserted.size + 1) { "?" }.joinToString()})"
        queries.driver.execute(null, insert, inserted.size + 1) {
            // The key is bound at 0 and the columns at 1 through n, in the same order as the
            // column list.
            bind(0, key)
            inserted.forEachIndexed { i, (_, value) -> bind(i + 1, value) }
        }
        // Only [columns] are set here, so an existing row keeps its insert-only columns, such as a
        // message's state.
        val update = "UPDATE $table SET ${names.joinToString { "$it = ?" }} WHERE $keyColumn = ?"
        queries.driver.execute(null, update, names.size + 1) {
            columns.forEachIndexed { i, (_, value) -> bind(i, value) }
            // The key comes last, after the n SET values, at index n.
            bind(names.size, key)
        }
    }

    /**
     * Values are bound by their runtime class: times as epoch milliseconds, enums by name, images
     * by URL and lists as JSON text. A null value is bound with bindString as NULL for every
     * column type, and any other class throws.
     */
    private fun SqlPreparedStatement.bind(index: Int, value: Any?) {
        when (value) {
            null -> bindString(index, null)
            is Boolean -> bindBoolean(index, value)
            is Int -> bindLong(index, value.toLong())
            is Long -> bindLong(index, value)
            is Double -> bindDouble(index, value)
            is String -> bindString(index, value)
            is ImageInfo -> bindString(index, value.url)
            is Rg.u_2 -> bindLong(index, value.value.toEpochMilli())
            is Enum<*> -> bindString(index, value.name)
            is CompanyId -> bindLong(index, value.value.toLong())
            is ProjectId -> bindLong(index, value.value)
            is PostId -> bindLong(index, value.value.toLong())
            is PostSpaceId -> bindLong(index, value.value)
            is MessageId -> bindString(index, value.value)
            is List<*> -> bindString(index, encodeList(value))
            else -> throw IllegalArgumentException("No column type for $value")
        }
    }

    /**
     * The serializer is chosen from the first element, so an empty list always goes through the
     * string-list encoder, even when it would hold ProjectTags.
     */
    @Suppress("UNCHECKED_CAST")
    private fun encodeList(value: List<*>): String =
        if (value.firstOrNull() is ProjectTag) Json.encodeToString(ListSerializer(ProjectTag.serializer()), value as List<ProjectTag>)
        else SerializerWrapper.strings().encode(value as List<String>)
}
