package com.milarex.android.visit.project.ui.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment

/**
 * A full-screen pager of a project's images. A tap on an image shows or hides the toolbar; o0()
 * closes the gallery.
 */
class GalleryPagerFragment : DialogFragment() {
    class Binding(val root: FrameLayout, val toolbar: Toolbar)

    var binding: Binding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val toolbar = Toolbar(inflater.context)
        root.addView(toolbar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding = Binding(root, toolbar)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Slides the toolbar in (to its resting position) or out above the top edge. */
    fun setToolbarVisible(visible: Boolean) {
        val toolbar = binding?.toolbar ?: return
        toolbar.animate().translationY(if (visible) 0f else -toolbar.height.toFloat()).start()
    }

    fun o0() = dismiss()
}
