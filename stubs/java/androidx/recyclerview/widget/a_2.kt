// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager under its minified name a_2,
// with the members a vertical ViewBoundsCheck reads: o the height, L() and I() the top and bottom
// padding, w(index) a child, G(view) and A(view) a child's top and bottom edge.
package androidx.recyclerview.widget

import android.view.View

abstract class a_2 : RecyclerView.LayoutManager() {
    val o: Int
        get() = height

    fun I(): Int = paddingBottom

    fun L(): Int = paddingTop

    fun w(index: Int): View? = getChildAt(index)

    companion object {
        @JvmStatic
        fun G(view: View): Int = view.top

        @JvmStatic
        fun A(view: View): Int = view.bottom
    }
}
