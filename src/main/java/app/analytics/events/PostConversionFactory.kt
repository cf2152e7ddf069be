/*
 * Lets a caller choose the model built from a PostConversionDetail row. Its parameters follow
 * PostConversion.COLUMNS order, so PostConversion's constructor fits it.
 */
package app.analytics.events

/** Builds the model of a PostConversionDetail row. */
fun interface PostConversionFactory {
    fun create(
        postConversionId: PostConversionId,
        isVisible: Boolean,
        projectId: ProjectId,
        projectTitle: String,
        isProjectBookmarked: Boolean,
        canProjectApply: Boolean,
        isProjectApplied: Boolean,
        companyName: String,
        companyAvatar: ImageInfo?,
    ): Any
}
