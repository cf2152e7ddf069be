/*
 * The setters store the carousel's inputs by key and return the model, so the calls can be
 * chained. bind reads the inputs back into the carousel view and its top divider, and unbind
 * empties the carousel.
 */
package carousels

import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.milarex.android.visit.profile.R
import itemviews.ProfileRowModel

/**
 * The carousel of card placeholders under an experience.
 */
class CardPlaceholderCarouselModel_ : ProfileRowModel<CardPlaceholderCarouselModel_, View>(R.layout.profile_tab_carousel) {
    fun models(models: List<EpoxyModel<*>>): CardPlaceholderCarouselModel_ = set("models", models)

    fun padding(padding: Carousel.Padding?): CardPlaceholderCarouselModel_ = set("padding", padding)

    fun showTopDivider(showTopDivider: Boolean): CardPlaceholderCarouselModel_ = set("showTopDivider", showTopDivider)

    override fun bind(view: View) {
        val carousel = view.child<Carousel>(R.id.carousel_list)
        // If no padding was set, the carousel keeps the padding it already has.
        get<Carousel.Padding>("padding")?.let { carousel.setPadding(it) }
        // If no models were set, an empty list is bound, so the carousel shows no cards.
        carousel.setModels(get<List<EpoxyModel<*>>>("models").orEmpty())
        view.showChild(R.id.carousel_top_divider, flag("showTopDivider"))
    }

    override fun unbind(view: View) {
        view.child<Carousel>(R.id.carousel_list).clear()
    }
}
