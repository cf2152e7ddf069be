/*
 * Shows an array of gallery images as full-size pages, loading each one through the project image
 * binder. Every page's taps go to the gallery holder as kind 0 of the dispatching listener.
 */
package com.milarex.android.visit.project.ui.gallery

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ProjectImageBinder
import gallery.DispatchingClickListener
import gallery.GalleryHolder

/** The gallery pager's pages: each image full size, captioned; a tap shows or hides the toolbar. */
class GalleryPagerAdapter(private val holder: GalleryHolder) : RecyclerView.Adapter<GalleryPagerAdapter.PageHolder>() {
    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    var images: Array<GalleryImage> = emptyArray()

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Set once here rather than in onBindViewHolder, since it does not depend on which image
        // the page shows.
        imageView.setOnClickListener(DispatchingClickListener(0, holder))
        return PageHolder(imageView)
    }

    override fun onBindViewHolder(page: PageHolder, position: Int) {
        val image = images[position]
        // The binder's callback sets the caption as the content description; a null caption leaves
        // none.
        ProjectImageBinder.bind(page.imageView, image.url) { it.contentDescription = image.caption }
    }
}
