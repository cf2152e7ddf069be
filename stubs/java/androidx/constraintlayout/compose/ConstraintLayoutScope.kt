// Stand-in for constraintlayout-compose's ConstraintLayoutScope (not served): createRef() names a
// child, constrainAs aligns it in the layout's Box by the parent edges it links to.
package androidx.constraintlayout.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ConstraintLayoutScope(private val box: BoxScope) {
    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(Any())

    /**
     * Unlike constraintlayout-compose, which solves all links, margins and bias, this stub only
     * aligns the child by its links to parent edges.
     */
    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        val scope = ConstrainScope(ref).apply(constrainBlock)
        val linked = scope.parentLinks()
        val horizontal = when {
            "start" in linked && "end" in linked -> Alignment.CenterHorizontally
            "end" in linked -> Alignment.End
            else -> Alignment.Start
        }
        val vertical = when {
            "top" in linked && "bottom" in linked -> Alignment.CenterVertically
            "bottom" in linked -> Alignment.Bottom
            else -> Alignment.Top
        }
        return with(box) { this@constrainAs.align(alignmentOf(horizontal, vertical)) }
    }

    private fun alignmentOf(horizontal: Alignment.Horizontal, vertical: Alignment.Vertical): Alignment =
        Alignment { size, space, layoutDirection ->
            androidx.compose.ui.unit.IntOffset(
                horizontal.align(size.width, space.width, layoutDirection),
                vertical.align(size.height, space.height),
            )
        }
}
