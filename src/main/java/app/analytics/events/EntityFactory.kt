/*
 * A PostSpaceFactory whose kind selects what create builds from a row's columns.
 */
package app.analytics.events

/** Builds the models of PostSpace rows; [kind] 0 builds a [PostSpace]. */
class EntityFactory(private val kind: Int) : PostSpaceFactory {
    override fun create(
        postSpaceId: PostSpaceId,
        slug: String,
        title: String,
        coverImage: ImageInfo?,
        isIsolated: Boolean,
        companyId: CompanyId?,
        description: String?,
    ): Any = when (kind) {
        // Only kind 0 is handled; any other kind throws when create is called, not when the
        // factory is built.
        0 -> PostSpace(postSpaceId, slug, title, coverImage, isIsolated, companyId, description)
        else -> throw IllegalStateException("EntityFactory kind $kind")
    }
}
