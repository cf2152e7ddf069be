/*
 * Renders one section's posts with Epoxy from a PostsState assigned to data; each assignment
 * rebuilds the list.
 */
package com.milarex.android.visit.discover.post

import I9.Post
import app.discover.posts.PostsState
import com.airbnb.epoxy.EpoxyController
import models.CompanyHomePostModel

/** The posts of a discover section; a post opens its screen. */
class DiscoverPostsController(private val onPostClick: (Post) -> Unit) : EpoxyController() {
    /**
     * Any assignment, even of the same value, schedules buildModels; null builds an empty list.
     */
    var data: PostsState? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        data?.posts?.forEach { post ->
            CompanyHomePostModel().id("post-${post.id}").post(post).onPostClick { onPostClick(post) }.addTo(this)
        }
    }
}
