package com.milarex.android.visit.project.ui.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import gallery.DismissDragCallback
import listener.FragmentDismissListener

/** The gallery's frame, in which its pager is dragged up or down to close the gallery. */
class VerticalSwipeDismissLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var activePointerId = ViewDragHelper.INVALID_POINTER
    var dismissListener: FragmentDismissListener? = null
    var lastDragState = ViewDragHelper.STATE_IDLE

    /** The drag helper's state before the touch event being handled. */
    var dragState = ViewDragHelper.STATE_IDLE
        private set

    val dragHelper: ViewDragHelper = ViewDragHelper.create(this, DismissDragCallback(this))

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        dragState = dragHelper.viewDragState
        val intercept = dragHelper.shouldInterceptTouchEvent(ev)
        if (intercept) dismissListener?.fragment?.setDragging(true)
        return intercept
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        dragState = dragHelper.viewDragState
        dragHelper.processTouchEvent(ev)
        return true
    }
}
