/*
 * Turns each upstream value into a live list of local database rows. Kind 0 takes a post and lists
 * its company's posts, and kind 1 takes a company id and lists its projects. The query emits again
 * whenever its named table changes.
 */
package app.post.action

import app.analytics.events.CompanyId
import app.analytics.events.ImageInfo
import app.analytics.events.Post
import app.analytics.events.PostData
import app.analytics.events.ProjectId
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.profile.data.RowQuery
import app.sync.EntityList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Loads what belongs to the post's company, for as long as the upstream value stays the latest:
 * [kind] 0 the company's posts (newest first) for a post, 1 the company's projects for a company id.
 */
class LatestTransform(
    private val store: EditorStateStore,
    private val kind: Int,
) : suspend (FlowCollector<EntityList>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<EntityList>, value: Any?) {
        val database = store.pageLoader.localDatabase
        val query = when (kind) {
            // Kind 0 needs a post whose companyId is not null, or the !! throws. The id string is
            // parsed as a Long, so a non-numeric id throws NumberFormatException.
            0 -> RowQuery(
                database.driver,
                arrayOf("Post"),
                "SELECT ${Post.COLUMNS} FROM Post WHERE companyId = ? ORDER BY publishedAt DESC",
                (value as Post).companyId!!.value.toLong(),
                Post::fromCursor,
            )
            // Columns are read by position in SELECT order, so index 3 is image, wrapped as
            // ImageInfo when present.
            1 -> RowQuery(
                database.driver,
                arrayOf("Project"),
                "SELECT projectId, title, lookingFor, image, isBookmarked, companyId FROM Project WHERE companyId = ?",
                (value as CompanyId).value.toLong(),
            ) { cursor ->
                PostData(
                    ProjectId(cursor.getLong(0)!!),
                    cursor.getString(1)!!,
                    cursor.getString(2),
                    cursor.getString(3)?.let(::ImageInfo),
                    cursor.getBoolean(4)!!,
                    CompanyId(cursor.getLong(5)!!.toString()),
                )
            }
            else -> throw IllegalStateException("LatestTransform kind $kind")
        }
        // mapToList runs each query on the database dispatcher, and emitAll suspends here until
        // the collector is cancelled.
        collector.emitAll(query.asFlow().mapToList(database.dispatcher))
    }
}
