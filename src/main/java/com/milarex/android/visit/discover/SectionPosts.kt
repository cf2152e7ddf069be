package com.milarex.android.visit.discover

import I9.Post
import app.analytics.events.DiscoverSectionId
import app.api.PostSummaryResponse
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.db.AppDatabase
import app.helpers.AppUtils
import app.visit.actions.MultiActionFunction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The posts of a discover posts section: [refresh] fetches them from the server into the app's
 * database (each post's row, and the section's PostDiscoverSection rows in the server's order),
 * [read] reads them back from there.
 */
class SectionPosts(private val client: HttpClient, private val database: AppDatabase) {
    private val driver = database.postQueries.driver as SqlDriver

    @Suppress("UNCHECKED_CAST")
    suspend fun refresh(sectionId: DiscoverSectionId) = withContext(Dispatchers.IO) {
        val posts = AppUtils.executeWithRetry(client) { api ->
            api.get("api/v1/discover/sections/${sectionId.value}/posts").body<List<PostSummaryResponse>>()
        } as List<PostSummaryResponse>
        database.transaction(false) {
            driver.execute(null, "DELETE FROM PostDiscoverSection WHERE sectionId = ?", 1) { bindString(0, sectionId.value) }
            posts.forEachIndexed { index, post ->
                database.transaction(false, MultiActionFunction(database, 18, post))
                driver.execute(null, "INSERT OR REPLACE INTO PostDiscoverSection (sectionId, postId, ordinal) VALUES (?, ?, ?)", 3) {
                    bindString(0, sectionId.value)
                    bindLong(1, post.id.toLong())
                    bindLong(2, index.toLong())
                }
            }
        }
        driver.notifyListeners("PostDiscoverSection")
    }

    /** The section's stored posts, in their order in the section (PostDiscoverSection.sq:selectBySectionId). */
    fun read(sectionId: DiscoverSectionId): List<Post> = driver.executeQuery(
        null,
        "SELECT p.postId, p.title, p.isLiked, p.image, p.tagNames, p.companyId, p.companyName, p.companyAvatar, p.companyFontColorCode, p.postSpaceTitle\n" +
            "FROM PostFraction p\nJOIN PostDiscoverSection s ON p.postId = s.postId\nWHERE s.sectionId = ?\nORDER BY s.ordinal",
        { cursor ->
            val posts = ArrayList<Post>()
            while (cursor.next().value) posts.add(Post(cursor.getLong(0)!!, cursor.getString(1), cursor.getString(3)))
            QueryResult.Value(posts)
        },
        1,
    ) { bindString(0, sectionId.value) }.value

    /** The stored title of the section, or null while it is not stored. */
    fun title(sectionId: DiscoverSectionId): String? = driver.executeQuery(
        null, "SELECT title FROM DiscoverSection WHERE sectionId = ?",
        { cursor -> QueryResult.Value(if (cursor.next().value) cursor.getString(0) else null) }, 1,
    ) { bindString(0, sectionId.value) }.value
}
