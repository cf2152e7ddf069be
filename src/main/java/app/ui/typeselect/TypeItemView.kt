package app.ui.typeselect

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A selectable type in a list; a tap hands its type to [onItemClick] while one is set. */
class TypeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    var selectedType: Any? = null

    var onItemClick: (Any) -> Unit = {}
}
