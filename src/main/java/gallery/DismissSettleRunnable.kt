package gallery

import android.view.View
import com.milarex.android.visit.project.ui.gallery.VerticalSwipeDismissLayout

/** Moves a released image on, frame by frame, until it settles; then closes the gallery if [dismiss]. */
class DismissSettleRunnable(
    private val layout: VerticalSwipeDismissLayout,
    private val view: View,
    private val dismiss: Boolean
) : Runnable {
    override fun run() {
        if (layout.dragHelper.continueSettling(true)) {
            view.postOnAnimation(this)
        } else if (dismiss) {
            layout.dismissListener?.fragment?.dismiss()
        }
    }
}
