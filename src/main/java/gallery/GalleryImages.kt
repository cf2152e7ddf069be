package gallery

import com.milarex.android.visit.data.api.entity.v2.CaptionedImageApiEntity
import projectdata.ProjectDetail

/** The images of the project's gallery, those with an address. */
fun ProjectDetail.galleryImages(): List<CaptionedImageApiEntity> = images.filter { it.url != null }
