/*
 * Holds a portfolio work's title, image URL, canonical URL and click listener, and passes each to
 * a PortfolioItemView on bind. The listener is handed to the view as it is, and canonicalUrl()
 * lets it read the URL of the clicked model.
 */
package models

import android.content.Context
import com.airbnb.epoxy.OnModelClickListener
import v9.PortfolioItemView

/** A work of a company's portfolio; a tap opens its page. */
class PortfolioItemModel : PostItemModel<PortfolioItemModel, PortfolioItemView>() {
    private var title: CharSequence? = null
    private var imageUrl: CharSequence? = null
    private var canonicalUrl: CharSequence? = null
    private var onPortfolioClick: OnModelClickListener<PortfolioItemModel, PortfolioItemView>? = null

    fun title(title: CharSequence?): PortfolioItemModel = apply { this.title = title }

    fun imageUrl(imageUrl: CharSequence?): PortfolioItemModel = apply { this.imageUrl = imageUrl }

    fun canonicalUrl(canonicalUrl: CharSequence?): PortfolioItemModel = apply { this.canonicalUrl = canonicalUrl }

    fun canonicalUrl(): CharSequence? = canonicalUrl

    fun onPortfolioClick(listener: OnModelClickListener<PortfolioItemModel, PortfolioItemView>?): PortfolioItemModel =
        apply { onPortfolioClick = listener }

    override fun createView(context: Context) = PortfolioItemView(context)

    override fun bind(view: PortfolioItemView) {
        view.setTitle(title)
        view.setImageUrl(imageUrl)
        view.setCanonicalUrl(canonicalUrl)
        view.setOnPortfolioClick(onPortfolioClick)
    }

    /**
     * The last entry is true when no listener is set, so it marks presence the other way round
     * from the sibling models.
     */
    override fun attributes(): List<Any?> = listOf(title, imageUrl, canonicalUrl, onPortfolioClick == null)
}
