/*
 * Sets each grid item's top and left offsets from its row and column, taking the column count from
 * the layout manager type chosen by kind. Both spacings start at 0.
 */
package app.ui2

import C2.A0_2
import C2.k0_2
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milarex.android.visit.company.ui.home.CompanyHomeMemberGridLayoutManager
import com.milarex.android.visit.project.ui.ProjectUserGridLayoutManager

public class GridSpacingDecoration(
    @JvmField val layoutManager: GridLayoutManager,
    @JvmField val kind: Int,
) : k0_2() {
    @JvmField var horizontalSpacing: Int = 0
    @JvmField var verticalSpacing: Int = 0

    public override fun f(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: A0_2
    ) {
        val columns = when (kind) {
            0 -> (layoutManager as CompanyHomeMemberGridLayoutManager).F
            else -> (layoutManager as ProjectUserGridLayoutManager).F
        }

        val spanIndex = parent.getChildViewHolder(view)?.layoutPosition ?: -1

        // With 3 columns, position 4 gives row 1 and column 1, so top becomes verticalSpacing and
        // left is one horizontalSpacing. A missing holder gives -1, which yields row 0 and column
        // -1 and so no offsets. Zero columns would throw ArithmeticException.
        val row = spanIndex / columns
        val column = spanIndex % columns

        val topOffset = if (row <= 0) 0 else verticalSpacing
        val leftOffset = if (column <= 0) 0 else horizontalSpacing * column
        outRect.top = topOffset
        outRect.left = leftOffset
    }
}
