/*
 * Builds one row per portfolio work, and nothing for a null or empty list; a tap opens the work's
 * canonical URL as a Uri.
 */
package com.milarex.android.visit.company.ui.home

import android.net.Uri
import com.airbnb.epoxy.TypedEpoxyController
import com.milarex.android.visit.data.api.entity.v2.CompanyDetailApiEntity
import models.PortfolioItemModel

/** The works of a company's portfolio on its home tab; a work opens its page ([onOpen]). */
class CompanyHomePortfolioController(private val onOpen: (Uri) -> Any?) : TypedEpoxyController<List<CompanyDetailApiEntity.PortfolioProject>>() {
    override fun buildModels(works: List<CompanyDetailApiEntity.PortfolioProject>?) {
        // Rows are keyed by position, e.g. the third work is portfolio-2; a work whose canonical
        // URL is null does nothing on tap.
        works.orEmpty().forEachIndexed { index, work ->
            PortfolioItemModel()
                .id("portfolio-$index")
                .title(work.title)
                .imageUrl(work.imageUrl)
                .canonicalUrl(work.canonicalUrl)
                .onPortfolioClick { model, _, _, _ -> model.canonicalUrl()?.let { onOpen(Uri.parse(it.toString())) } }
                .addTo(this)
        }
    }
}
