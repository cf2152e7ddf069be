package app.profile.binding

import android.widget.Button
import android.widget.TextView
import app.binding.TextViewHolder
import com.google.android.material.carousel.CarouselLayoutManager
import com.milarex.android.visit.data.api.entity.v2.ImageApiEntity
import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity
import com.milarex.android.visit.project.view.ProjectImageGalleryView

// The binders read these bindings under the names of the other rows' views.

/** The bar's labelled button; a school suggestion row's name. */
val ToastContainer.textView: TextView get() = btnContinueView

/** The row's text: its title view. */
val TextViewHolder.textView: TextView get() = titleView

/** Lays the carousel out again with fresh keylines (the alignment is set to itself). */
fun CarouselLayoutManager.w0() {
    setCarouselAlignment(carouselAlignment)
}

/** Shows [images] in the gallery. */
fun ProjectImageGalleryView.setImages(images: List<ImageApiEntity>) {
    this.images = images
}

/** The occupation type's name, as its checked row shows it. */
val OccupationTypeApiEntity.children: String get() = name
