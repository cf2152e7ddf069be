package models

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView

/** A nested list of posts ([orientation] of a LinearLayoutManager). */
class PostListView(context: Context, orientation: Int) : EpoxyRecyclerView(context) {
    init {
        layoutManager = LinearLayoutManager(context, orientation, false)
        isNestedScrollingEnabled = false
    }

    /** Releases the nested posts' views when the row is unbound (its scroll state is kept by the caller). */
    fun w0() = clear()
}
