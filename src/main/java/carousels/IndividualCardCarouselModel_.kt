/*
 * It has no top-divider setter, and bind never touches the divider view. Only the padding and the
 * models reach the carousel, and unbind clears the carousel's models.
 */
package carousels

import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.milarex.android.visit.profile.R
import itemviews.ProfileRowModel

/**
 * The carousel of cards the member added to the profile itself.
 */
class IndividualCardCarouselModel_ : ProfileRowModel<IndividualCardCarouselModel_, View>(R.layout.profile_tab_carousel) {
    fun models(models: List<EpoxyModel<*>>): IndividualCardCarouselModel_ = set("models", models)

    fun padding(padding: Carousel.Padding?): IndividualCardCarouselModel_ = set("padding", padding)

    override fun bind(view: View) {
        val carousel = view.child<Carousel>(R.id.carousel_list)
        get<Carousel.Padding>("padding")?.let { carousel.setPadding(it) }
        // If no models were set, an empty list is bound.
        carousel.setModels(get<List<EpoxyModel<*>>>("models").orEmpty())
    }

    override fun unbind(view: View) {
        // The cards are cleared before the view can be reused.
        view.child<Carousel>(R.id.carousel_list).clear()
    }
}
