package sheets

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Kind 1 folds the selected-interest sheet while the interest list scrolls down. */
class SheetScrollListener(private val kind: Int, private val behavior: BottomSheetBehavior<*>) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        check(kind == 1) { "SheetScrollListener kind $kind" }
        if (dy > 0) behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
