/*
 * Lays out up to six captioned images, with one ConstraintSet layout for each image count. The
 * init block inflates a layout holding six image views, checks that image0 through image5 exist,
 * and collects the children into imageViews with a click listener on each one. Setting images
 * stores the list, sets size (which swaps in the matching constraints with a transition), and
 * binds each URL and caption. Clicks report the view's index and the image at that index in the
 * current list.
 */
package com.milarex.android.visit.project.view

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.viewbinding.ViewBindings
import com.milarex.android.visit.R
import com.milarex.android.visit.data.api.entity.v2.CaptionedImageApiEntity
import app.ui.ProjectImageBinder

/**
 * A view that lays out up to six captioned images, switching its constraints by image count
 */
class ProjectImageGalleryView(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Entry n-1 holds the constraints for n images; these layouts are used only as ConstraintSet
     * sources.
     */
    private val imageLayoutIds = listOf(
            R.layout.project_image_gallery_single,
            R.layout.project_image_gallery_double,
            R.layout.project_image_gallery_triple,
            R.layout.project_image_gallery_4x,
            R.layout.project_image_gallery_5x,
            R.layout.project_image_gallery_6x
    )

    /**
     * The layout's children in child order, at most six of them, so index i lines up with
     * images[i].
     */
    val imageViews: List<ImageView>

    var size: Int = 0
        set(value) {
            // Zero, an unchanged count, and counts above six are all ignored and leave the current
            // constraints in place; for example, an empty list or seven images keeps the previous
            // arrangement.
            if (value != 0 && field != value && value <= imageLayoutIds.size) {
                field = value
                // Begun before applyTo so the switch to new constraints is animated.
                TransitionManager.beginDelayedTransition(this)
                ConstraintSet().run {
                    // Three images select index 2, which is project_image_gallery_triple.
                    clone(context, imageLayoutIds[value - 1])
                    applyTo(this@ProjectImageGalleryView)
                }
            }
        }

    var onImageClick: ((Int, CaptionedImageApiEntity) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.project_image_gallery, this)
        // Fails on the first image view the layout is missing
        ViewBindings.findChildViewById<ImageView>(this, R.id.image0)?.let {
            val textSection0 = ViewBindings.findChildViewById<ImageView>(this, R.id.image1)
            if (textSection0 != null) {
                textSection0
            } else {
                val iifCapacityDp = resources.getResourceName(R.id.image1)
                throw NullPointerException("Missing required view with ID: $iifCapacityDp")
            }
        }?.let {
            val textSection0 = ViewBindings.findChildViewById<ImageView>(this, R.id.image2)
            if (textSection0 != null) {
                textSection0
            } else {
                val iifCapacityDp = resources.getResourceName(R.id.image2)
                throw NullPointerException("Missing required view with ID: $iifCapacityDp")
            }
        }?.let {
            val textSection0 = ViewBindings.findChildViewById<ImageView>(this, R.id.image3)
            if (textSection0 != null) {
                textSection0
            } else {
                val iifCapacityDp = resources.getResourceName(R.id.image3)
                throw NullPointerException("Missing required view with ID: $iifCapacityDp")
            }
        }?.let {
            val textSection0 = ViewBindings.findChildViewById<ImageView>(this, R.id.image4)
            if (textSection0 != null) {
                textSection0
            } else {
                val iifCapacityDp = resources.getResourceName(R.id.image4)
                throw NullPointerException("Missing required view with ID: $iifCapacityDp")
            }
        }?.let {
            val textSection0 = ViewBindings.findChildViewById<ImageView>(this, R.id.image5)
            if (textSection0 != null) {
                textSection0
            } else {
                val iifCapacityDp = resources.getResourceName(R.id.image5)
                throw NullPointerException("Missing required view with ID: $iifCapacityDp")
            }
        } ?: let {
            val iifCapacityDp = resources.getResourceName(R.id.image0)
            throw NullPointerException("Missing required view with ID: $iifCapacityDp")
        }

        // Every child is cast to ImageView, so any other view type in the layout throws
        // ClassCastException here.
        imageViews = children.map { it as ImageView }.take(imageLayoutIds.size).toList()

        imageViews.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                // Views with no image at their index, such as slot 4 when only three images are
                // set, ignore taps.
                val image = images.getOrNull(index) ?: return@setOnClickListener
                onImageClick?.invoke(index, image)
            }
        }
    }

    var images: List<CaptionedImageApiEntity> = emptyList()
        set(value) {
            field = value
            // Set before binding so the constraint transition starts together with the new images.
            size = value.size
            // zip stops at the shorter list, so with eight images only the first six are bound,
            // and size stays as it was because eight is above six.
            for ((imageView, image) in imageViews.zip(value)) {
                // The caption becomes the content description through the bind callback.
                ProjectImageBinder.bind(imageView, image.url) { it.contentDescription = image.caption }
            }
        }
}
