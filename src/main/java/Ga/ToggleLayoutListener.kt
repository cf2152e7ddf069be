package Ga

import android.view.View
import android.widget.TextView
import uihelpers.getViewTagMap
import v9.FeatureExpandView

/**
 * A layout listener whose [kind] picks its target: kind 5 is a company value's row (FeatureExpandView),
 * whose toggle is needed once its collapsed description is cut short.
 */
class ToggleLayoutListener(private val kind: Int, private val target: Any) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            5 -> {
                // Each bind lays the text out again: once the toggle is needed, later layouts change nothing.
                if (getViewTagMap(v.parent as View)["needsShowToggle"] == true) return
                val layout = (v as TextView).layout ?: return
                val cut = layout.lineCount > v.maxLines || (layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0)
                if (cut) (target as FeatureExpandView).setNeedsShowToggle(true)
            }
            else -> throw IllegalStateException("ToggleLayoutListener kind $kind")
        }
    }
}
