package binding

import androidx.core.widget.NestedScrollView

/** A scrolling section; [bind] applies its props with [binder]. */
class NestedScrollHolder(@JvmField val containerView: NestedScrollView, private val binder: (NestedScrollHolder) -> Unit) {
    fun bind() = binder(this)
}
