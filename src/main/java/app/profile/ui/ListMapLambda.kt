/*
 * Forwards each E0.U_2 it receives to layout.e, together with the captured items list and map.
 * Every selector value, including values outside 0 to 4, makes that same call.
 */
package app.profile.ui

import java.util.LinkedHashMap

class ListMapLambda(private val layout: i1.s_2, private val items: List<*>, private val map: LinkedHashMap<*, *>, private val selector: Int) : Function1<E0.U_2, Unit> {
    override fun invoke(p1: E0.U_2) {
        when (selector) {
            0 -> layout.e(p1, items, map)
            1 -> layout.e(p1, items, map)
            2 -> layout.e(p1, items, map)
            3 -> layout.e(p1, items, map)
            4 -> layout.e(p1, items, map)
            else -> layout.e(p1, items, map)
        }

    }
}
