package app.profile.tabs

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milarex.android.visit.profile.R

/** Leaves space below the profile tab's last row, so it is not hidden under the floating button. */
class ProfileTabItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val bottomSpace = context.resources.getDimensionPixelSize(R.dimen.profile_tab_bottom_space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (position != RecyclerView.NO_POSITION && position == last) bottomSpace else 0)
    }
}
