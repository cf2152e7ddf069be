// Stand-in for androidx.customview.widget.ViewDragHelper.Callback under its minified name a.a_2:
// its methods under their minified names, which the served callback's hand on to: T
// tryCaptureView, D onViewCaptured, E onViewDragStateChanged, F onViewPositionChanged, G
// onViewReleased, j clampViewPositionVertical, y getViewVerticalDragRange.
// R8 merged kotlin.ResultKt's throwOnFailure in too: the static Q(result).
package a

import android.view.View
import androidx.customview.widget.ViewDragHelper

abstract class a_2 : ViewDragHelper.Callback() {
    abstract fun T(child: View, pointerId: Int): Boolean

    open fun D(capturedChild: View, pointerId: Int) {}

    open fun E(state: Int) {}

    open fun F(changedView: View, left: Int, top: Int) {}

    open fun G(releasedChild: View, xvel: Float, yvel: Float) {}

    open fun j(child: View, top: Int, dy: Int): Int = 0

    open fun y(child: View): Int = 0

    override fun tryCaptureView(child: View, pointerId: Int) = T(child, pointerId)

    override fun onViewCaptured(capturedChild: View, activePointerId: Int) = D(capturedChild, activePointerId)

    override fun onViewDragStateChanged(state: Int) = E(state)

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) = F(changedView, left, top)

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) = G(releasedChild, xvel, yvel)

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = j(child, top, dy)

    override fun getViewVerticalDragRange(child: View) = y(child)

    companion object {
        /** Rethrows the failure a resumed coroutine was handed (kotlin.ResultKt.throwOnFailure). */
        @JvmStatic
        fun Q(result: Any?) = results.ResultKt.buildRepeatPattern(result)
    }
}
