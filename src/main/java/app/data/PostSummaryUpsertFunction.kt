package app.data

import app.analytics.events.ImageInfo
import app.analytics.events.CompanyId
import app.db.TableQueries

/** Writes the columns of a post that a list summary carries. */
class PostSummaryUpsertFunction(
    queries: TableQueries,
    title: String,
    publishedAt: Rg.u_2?,
    image: ImageInfo?,
    companyId: CompanyId?,
    isLiked: Boolean,
    tagNames: List<String>?,
    postSpaceId: PostSpaceId?,
    postId: PostId,
) : UpsertFunction(queries, "Post", "postId", postId, listOf("title" to title, "publishedAt" to publishedAt, "image" to image, "companyId" to companyId, "isLiked" to isLiked, "tagNames" to tagNames, "postSpaceId" to postSpaceId))
