package app.data

import app.analytics.events.PostConversionId
import app.analytics.events.PostConversionType

/** A row of the PostConversion table: a post's call to action and the project it leads to. */
data class PostConversion(
    val postConversionId: PostConversionId,
    val type: PostConversionType?,
    val isVisible: Boolean,
    val targetProjectId: ProjectId?,
)
