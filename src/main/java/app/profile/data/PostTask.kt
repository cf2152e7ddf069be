package app.profile.data

import app.analytics.events.PostId
import kotlinx.coroutines.withContext

/** Likes ([liked] true) or unlikes a post: stores the like state on the post's row in [localDatabase]. */
class PostTask(@JvmField val localDatabase: LocalDatabase, private val liked: Boolean) {
    suspend fun execute(postId: PostId) = withContext(localDatabase.dispatcher) {
        val driver = localDatabase.driver
        driver.execute(null, "UPDATE Post SET isLiked = ? WHERE postId = ?", 2) {
            bindBoolean(0, liked)
            bindLong(1, postId.value.toLong())
        }
        driver.notifyListeners("Post")
    }
}
