/*
 * Models one PostConversionDetail view row. COLUMNS gives the select order, and fromCursor reads
 * positions 0 to 8 in that same order, so the two must change together.
 */
package app.analytics.events

import app.cash.sqldelight.db.SqlCursor

/** A row of the PostConversionDetail view: the project a post leads to and its apply state. */
data class PostConversion(
    val id: PostConversionId,
    val isVisible: Boolean,
    @JvmField val projectId: ProjectId,
    val projectTitle: String,
    val isProjectBookmarked: Boolean,
    val canProjectApply: Boolean,
    val isProjectApplied: Boolean,
    val companyName: String,
    val companyAvatar: ImageInfo?,
) {
    companion object {
        const val COLUMNS = "pc.postConversionId, pc.isVisible, pc.projectId, pc.projectTitle, pc.isProjectBookmarked, " +
            "pc.canProjectApply, pc.isProjectApplied, pc.companyName, pc.companyAvatar"

        /**
         * Every column except companyAvatar is forced with !!, so a NULL in any of them throws
         * NullPointerException. The ids come from INTEGER columns, and the avatar text is wrapped
         * in ImageInfo.
         */
        fun fromCursor(cursor: SqlCursor) = PostConversion(
            PostConversionId(cursor.getLong(0)!!),
            cursor.getBoolean(1)!!,
            ProjectId(cursor.getLong(2)!!),
            cursor.getString(3)!!,
            cursor.getBoolean(4)!!,
            cursor.getBoolean(5)!!,
            cursor.getBoolean(6)!!,
            cursor.getString(7)!!,
            cursor.getString(8)?.let(::ImageInfo),
        )
    }
}
