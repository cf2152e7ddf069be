package app.profile.data

import app.analytics.events.PostId
import app.api.PostResponse
import app.api.PostSummaryResponse
import app.db.AppDatabase
import app.helpers.AppUtils
import app.lambdas.MultiActionLambda
import app.posts.cache.PostCache
import app.visit.actions.MultiActionFunction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import kf.e_2
import kotlinx.coroutines.withContext
import network.HttpStatusException
import network.NetworkException
import network.RequestFailedException

/**
 * A post's calls to the server through [client]: [load] fetches the post into [database], [execute]
 * likes ([liked] true) or unlikes it and stores the like state on the post's row in [localDatabase].
 */
class PostTask(
    @JvmField val localDatabase: LocalDatabase,
    private val liked: Boolean,
    private val client: HttpClient,
    private val database: AppDatabase,
) {
    /**
     * Stores the post, its writer, company, space and tagged users, then its related posts; a failed
     * call throws [DraftException].
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun load(postId: PostId) = withContext(localDatabase.dispatcher) {
        val (post, related) = try {
            AppUtils.executeWithRetry(client) { api ->
                api.get("api/v1/posts/${postId.value}").body<PostResponse>() to
                    api.get("api/v1/posts/${postId.value}/related_posts").body<List<PostSummaryResponse>>()
            } as Pair<PostResponse, List<PostSummaryResponse>>
        } catch (e: NetworkException) {
            throw DraftException(e)
        }
        database.transaction(false, MultiActionFunction(post, 17, database))
        e_2.p(database, MultiActionLambda(PostCache(database), postId, related, 6))
    }

    /** An error answer throws [ApiException], a call that fails on the way [ConnectionException]. */
    suspend fun execute(postId: PostId) = withContext(localDatabase.dispatcher) {
        try {
            AppUtils.executeWithRetry(client) { api ->
                if (liked) api.post("api/v1/posts/${postId.value}/like") else api.delete("api/v1/posts/${postId.value}/like")
            }
        } catch (e: HttpStatusException) {
            throw ApiException(e.statusCode, e.body, e)
        } catch (e: RequestFailedException) {
            throw ConnectionException(e)
        }
        val driver = localDatabase.driver
        driver.execute(null, "UPDATE Post SET isLiked = ? WHERE postId = ?", 2) {
            bindBoolean(0, liked)
            bindLong(1, postId.value.toLong())
        }
        driver.notifyListeners("Post")
    }
}
