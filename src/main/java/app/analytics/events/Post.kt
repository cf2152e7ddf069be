package app.analytics.events

import app.cash.sqldelight.db.SqlCursor

/** A row of the Post table; [content] is the body in [contentFormat] ("lexical" or "jaldavan"). */
data class Post(
    @JvmField val id: PostId,
    @JvmField val title: String,
    val canonicalUrl: String?,
    val content: String?,
    val publishedAt: Rg.u_2?,
    val writerUserId: UserId?,
    val companyId: CompanyId?,
    val image: ImageInfo?,
    val isLiked: Boolean,
    val postSpaceId: PostSpaceId?,
    val postConversionId: PostConversionId?,
    val tagNames: List<String>?,
    val contentFormat: String?,
) {
    val coverImage: ImageInfo? get() = image

    /** The body and its format, under the names the body's decoder (ContentDecoder) reads. */
    val body: String? get() = content
    val format: String? get() = contentFormat

    companion object {
        const val COLUMNS = "postId, title, canonicalUrl, content, publishedAt, writerUserId, companyId, image, isLiked, " +
            "postSpaceId, postConversionId, tagNames, contentFormat"

        /** Reads a row selected as [COLUMNS]; tagNames is stored as a JSON list. */
        fun fromCursor(cursor: SqlCursor): Post = Post(
            PostId(cursor.getLong(0)!!.toString()),
            cursor.getString(1)!!,
            cursor.getString(2),
            cursor.getString(3),
            cursor.getLong(4)?.let { Rg.u_2(java.time.Instant.ofEpochMilli(it)) },
            cursor.getLong(5)?.let(::UserId),
            cursor.getLong(6)?.let { CompanyId(it.toString()) },
            cursor.getString(7)?.let(::ImageInfo),
            cursor.getBoolean(8)!!,
            cursor.getLong(9)?.let(::PostSpaceId),
            cursor.getLong(10)?.let(::PostConversionId),
            cursor.getString(11)?.let { SerializerWrapper.strings().decode(it) },
            cursor.getString(12),
        )
    }
}
