// Stand-in for constraintlayout-compose's ConstrainedLayoutReference (not served): a child (or the
// parent) of a ConstraintLayout and its four edges.
package androidx.constraintlayout.compose

class ConstrainedLayoutReference(val id: Any) {
    val start = Anchor(this, "start")
    val end = Anchor(this, "end")
    val top = Anchor(this, "top")
    val bottom = Anchor(this, "bottom")

    /** An edge of a reference, and the edge it was linked to. */
    class Anchor(val ref: ConstrainedLayoutReference, val edge: String) {
        var target: Anchor? = null
            private set

        fun linkTo(anchor: Anchor) {
            target = anchor
        }
    }
}
