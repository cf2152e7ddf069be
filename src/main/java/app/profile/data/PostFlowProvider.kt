package app.profile.data

import app.analytics.events.Post
import app.analytics.events.PostConversion
import app.analytics.events.PostId
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import kotlinx.coroutines.flow.Flow

/**
 * Observes one row of a post in [localDatabase]: [kind] 0 the post itself, 1 the project it leads
 * to. The flow sends null while there is no such row.
 */
class PostFlowProvider(private val localDatabase: LocalDatabase, private val kind: Int) {
    fun observe(postId: PostId): Flow<Any?> {
        val id = postId.value.toLong()
        val driver = localDatabase.driver
        val query = when (kind) {
            0 -> RowQuery(driver, arrayOf("Post"), "SELECT ${Post.COLUMNS} FROM Post WHERE postId = ?", id, Post::fromCursor)
            1 -> RowQuery(
                driver,
                arrayOf("Post", "PostConversion", "Project", "Company", "Candidacy"),
                "SELECT ${PostConversion.COLUMNS} FROM PostConversionDetail pc JOIN Post USING (postConversionId) " +
                    "WHERE postId = ? AND pc.projectId IS NOT NULL",
                id,
                PostConversion::fromCursor,
            )
            else -> throw IllegalStateException("PostFlowProvider kind $kind")
        }
        return query.asFlow().mapToOneOrNull(localDatabase.dispatcher)
    }
}
