package com.milarex.android.visit.discover

import I9.Post
import app.analytics.events.DiscoverSection
import app.discover.DiscoverState
import com.airbnb.epoxy.TypedEpoxyController
import models.CompanyHomePostModel
import models.TextRowModel

/**
 * The discover tab's list: each section's title; a posts section's posts under it (a post opens
 * its screen) and a "see all" row that opens the section's posts screen.
 */
class DiscoverController(
    private val seeAll: String,
    private val onSeeAllClick: (DiscoverSection) -> Unit,
    private val onPostClick: (Post) -> Unit,
) : TypedEpoxyController<DiscoverState>() {
    override fun buildModels(state: DiscoverState) {
        state.sections.forEach { section ->
            TextRowModel().id("section-${section.sectionId.value}").text(section.title).addTo(this)
            val posts = state.posts[section.sectionId] ?: return@forEach
            posts.forEach { post ->
                CompanyHomePostModel().id("post-${section.sectionId.value}-${post.id}").post(post).onPostClick { onPostClick(post) }.addTo(this)
            }
            TextRowModel().id("see-all-${section.sectionId.value}").text(seeAll).onClick { onSeeAllClick(section) }.addTo(this)
        }
    }
}
