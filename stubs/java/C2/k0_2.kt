// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemDecoration under its minified name C2.k0_2:
// f(outRect, view, parent, state) is getItemOffsets.
package C2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class k0_2 : RecyclerView.ItemDecoration() {
    open fun f(outRect: Rect, view: View, parent: RecyclerView, state: A0_2) {
        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
        f(outRect, view, parent, state)
}
