// Stand-in for androidx.recyclerview.widget.ViewBoundsCheck.Callback under its minified name C2.V_2:
// n() and f() are the parent's start and end, m(index) a child, g(view) and r(view) its start and end.
package C2

import android.view.View

interface V_2 {
    fun f(): Int
    fun g(view: View): Int
    fun m(index: Int): View?
    fun n(): Int
    fun r(view: View): Int
}
