/*
 * Stores the image list as an attribute and hands it to the row's gallery view when bound.
 */
package projectmodels

import com.milarex.android.visit.data.api.entity.v2.CaptionedImageApiEntity

/** The project's images. */
class ProjectGalleryModel : ProjectItemModel<ProjectGalleryModel>() {
    fun images(value: List<CaptionedImageApiEntity>) = set("images", value)

    override fun bindAttributes(view: ProjectItemView) {
        // A model never given images binds an empty list, not null.
        view.projectImages.images = get<List<CaptionedImageApiEntity>?>("images").orEmpty()
    }
}
