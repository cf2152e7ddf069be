package app.data

import app.db.TableQueries

/** Writes the title and slug of a post's space. */
class PostSpaceUpsertFunction(
    queries: TableQueries,
    title: String,
    postSpaceId: PostSpaceId,
    slug: String,
) : UpsertFunction(queries, "PostSpace", "postSpaceId", postSpaceId, listOf("title" to title, "slug" to slug), listOf("isIsolated" to false))
