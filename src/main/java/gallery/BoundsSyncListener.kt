package gallery

import android.view.View

// Puts the view back to its previous bounds whenever it is laid out again.
class BoundsSyncListener : View.OnLayoutChangeListener {
    @Suppress("LongParameterList")
    override fun onLayoutChange(
        v: View,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
        oldL: Int,
        oldT: Int,
        oldR: Int,
        oldB: Int
    ) {
        // Undoes every relayout, so the view keeps its dragged position until this listener is
        // removed.
        v.left = oldL
        v.top = oldT
        v.right = oldR
        v.bottom = oldB
    }
}
