package nestedscroll

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Lets a scrolling [view] inside a scrolling parent keep the gestures it can scroll: on a touch down the parent
 * is kept from intercepting; once the finger has moved past the touch slop, the parent gets the gesture back
 * unless the view can scroll along the gesture's main direction.
 */
class NestedScrollableHostHelper(private val view: View) {
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    fun interceptTouch(e: MotionEvent) {
        val parent = view.parent ?: return
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                if (abs(dx) <= touchSlop && abs(dy) <= touchSlop) return
                // A finger moving left scrolls the content right (direction 1), and so on.
                val canScroll = if (abs(dx) > abs(dy)) {
                    view.canScrollHorizontally(if (dx < 0) 1 else -1)
                } else {
                    view.canScrollVertically(if (dy < 0) 1 else -1)
                }
                parent.requestDisallowInterceptTouchEvent(canScroll)
            }
        }
    }
}
