package app.ui.list

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import gallery.DispatchingClickListener

/** A row of a list; a tap on it hands the row to [onItemClick]. */
class ListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    var onItemClick: ((ListItemView) -> Unit)? = null

    init {
        setOnClickListener(DispatchingClickListener(2, this))
    }
}
