/*
 * Runs a vertical swipe-to-dismiss on the dismiss listener's view pager through callbacks that
 * share state with the layout. Capturing records the pointer and the starting top and pins the
 * view's bounds. Releasing clears both, then dismisses or settles back depending on drag distance
 * and fling speed relative to the view height. Moves past a fifth of the height are damped, and
 * the background fades with distance.
 */
package gallery

import android.graphics.Color
import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.milarex.android.visit.project.ui.gallery.VerticalSwipeDismissLayout
import listener.FragmentDismissListener
import kotlin.math.abs
import kotlin.math.roundToInt

class DismissDragCallback(
    private val layout: VerticalSwipeDismissLayout
) : a.a_2() {
    private var initialTop = 0
    private val layoutChangeListener = BoundsSyncListener()

    /**
     * A child is accepted only when no pointer owns the drag and a listener exists whose binding's
     * view pager is that child; everything else is refused.
     */
    override fun T(child: View, pointerId: Int): Boolean {
        if (layout.activePointerId == ViewDragHelper.INVALID_POINTER) {
            val listener = layout.dismissListener
            return listener != null && child == (listener as FragmentDismissListener).binding.viewPager
        }
        return false
    }

    override fun D(capturedChild: View, pointerId: Int) {
        layout.activePointerId = pointerId
        // Saved so that release can measure how far the view moved and where to send it back.
        initialTop = capturedChild.top
        // keeps the dragged view in place when its parent lays it out again.
        capturedChild.addOnLayoutChangeListener(layoutChangeListener)
        capturedChild.parent?.requestDisallowInterceptTouchEvent(true)
    }

    override fun E(state: Int) {
        // Every drag state is recorded, but the fragment's dragging flag is cleared only when the
        // layout's separate dragState field reads dragging.
        layout.lastDragState = state
        val listener = layout.dismissListener
        if (listener != null) {
            val dragState = layout.dragState
            val fragment = (listener as FragmentDismissListener).fragment
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                fragment.setDragging(false)
            }
        }
    }

    @Suppress("MagicNumber")
    override fun G(
        releasedChild: View,
        xvel: Float,
        yvel: Float
    ) {
        layout.activePointerId = ViewDragHelper.INVALID_POINTER
        releasedChild.removeOnLayoutChangeListener(layoutChangeListener)

        // Example: a height of 1000 gives a threshold of 200. A 150 px drag flung at 1600 px/s has
        // a ratio of 1.6 and dismisses, while the same drag at 1000 px/s settles back.
        val topDiff = abs(releasedChild.top - initialTop)
        val threshold = Math.round(releasedChild.height * 0.2f)
        val yvelRatio = abs(yvel / releasedChild.height)
        // a fast fling or a long enough drag dismisses, otherwise the view settles back
        val dismiss = yvelRatio >= 1.5f || topDiff >= threshold
        val top: Int
        if (dismiss) {
            top = releasedChild.top
        } else {
            top = initialTop
        }
        val left = releasedChild.left

        // When dismissing, the target is the current position, so settling normally reports no
        // movement and the fragment is dismissed at once. When the view settles back, the runnable
        // is posted with the dismiss flag.
        if (layout.dragHelper.settleCapturedViewAt(left, top)) {
            releasedChild.postOnAnimation(
                DismissSettleRunnable(
                    layout,
                    releasedChild,
                    dismiss
                )
            )
        } else if (dismiss) {
            val listener = layout.dismissListener
            if (listener != null) {
                (listener as FragmentDismissListener).fragment.dismiss()
            }
        }
    }

    @Suppress("MagicNumber")
    override fun j(child: View, top: Int, dy: Int): Int {
        val threshold = Math.round(child.height * 0.2f)
        var dest = top
        // past the threshold the view only follows a fraction of the movement
        if (abs(top) >= threshold) {
            val dragDy = dy * 0.15f
            val resistedTop = child.top + dragDy.roundToInt()
            dest = resistedTop
        }
        return dest
    }

    override fun y(child: View): Int = child.height

    @Suppress("MagicNumber")
    override fun F(changedView: View, left: Int, top: Int) {
        val listener = layout.dismissListener
        if (listener != null) {
            val fragment = (listener as FragmentDismissListener).fragment
            if (fragment.backgroundColor != Color.TRANSPARENT) {
                val binding = listener.binding
                val viewPagerHeight = binding.viewPager.height
                // Example: a top of 250 over a 1000 px pager gives an offset of 0.25 and an alpha
                // of 191.
                val offset = abs(top.toFloat() / viewPagerHeight)
                val alpha = ((1f - offset) * 255).roundToInt()
                val backgroundColor = B1.b_2.d(
                    fragment.backgroundColor,
                    alpha
                )
                binding.root.setBackgroundColor(backgroundColor)
            }
        }
    }
}
