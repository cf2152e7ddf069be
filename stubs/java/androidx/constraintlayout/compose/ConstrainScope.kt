// Stand-in for constraintlayout-compose's ConstrainScope (not served): the receiver of constrainAs,
// with the child's edges and the parent to link them to.
package androidx.constraintlayout.compose

class ConstrainScope(ref: ConstrainedLayoutReference) {
    val parent = ConstrainedLayoutReference("parent")
    val start = ref.start
    val end = ref.end
    val top = ref.top
    val bottom = ref.bottom

    /** The child's edges that are linked to an edge of the parent. */
    internal fun parentLinks(): Set<String> =
        listOf(start, end, top, bottom).filter { it.target?.ref === parent }.map { it.edge }.toSet()
}
