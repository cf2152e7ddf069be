package com.milarex.android.visit.project.ui.gallery

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.milarex.android.visit.R
import gallery.DispatchingClickListener
import gallery.GalleryHolder
import gallery.GalleryPagerArgs
import gallery.GalleryPagerArgumentProvider
import listener.FragmentDismissListener

/**
 * A full-screen pager of a project's images, opened at the one tapped. A tap on an image shows or
 * hides the toolbar; dragging the image far enough up or down, or flinging it, closes the gallery;
 * o0() closes it too.
 */
class GalleryPagerFragment : DialogFragment() {
    class Binding(val root: FrameLayout, val toolbar: Toolbar, val viewPager: ViewPager2)

    var binding: Binding? = null
        private set

    /** The colour behind the images, which fades as an image is dragged away. */
    val backgroundColor = Color.BLACK

    val galleryPagerAdapter = GalleryPagerAdapter(GalleryHolder(this))

    init {
        setStyle(STYLE_NORMAL, R.style.GalleryDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = GalleryPagerArgs.fromBundle(GalleryPagerArgumentProvider(this, 0).invoke() as Bundle)
        val root = inflater.inflate(R.layout.gallery_pager, container, false) as FrameLayout
        val binding = Binding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.view_pager))
        root.setBackgroundColor(backgroundColor)
        binding.toolbar.setNavigationOnClickListener(DispatchingClickListener(1, this))
        galleryPagerAdapter.images = args.images
        binding.viewPager.adapter = galleryPagerAdapter
        if (savedInstanceState == null) binding.viewPager.setCurrentItem(args.index, false)
        root.findViewById<VerticalSwipeDismissLayout>(R.id.gallery_dismiss_layout).dismissListener = FragmentDismissListener(this, binding)
        this.binding = binding
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Holds the pager still (true) while an image is dragged up or down, and frees it again. */
    fun setDragging(dragging: Boolean) {
        binding?.viewPager?.isUserInputEnabled = !dragging
    }

    /** Slides the toolbar in (to its resting position) or out above the top edge. */
    fun setToolbarVisible(visible: Boolean) {
        val toolbar = binding?.toolbar ?: return
        toolbar.animate().translationY(if (visible) 0f else -toolbar.height.toFloat()).start()
    }

    fun o0() = dismiss()
}
