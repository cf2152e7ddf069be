package binding

import androidx.constraintlayout.widget.ConstraintLayout

/** A row laid out in a ConstraintLayout; [bind] applies its props with [binder]. */
class ConstraintHolder(@JvmField val containerView: ConstraintLayout, private val binder: (ConstraintHolder) -> Unit) {
    fun bind() = binder(this)
}
