/*
 * Passes each N0.j_2 it receives, with the captured layout, to i1.u_2.a. The selector is stored,
 * but every value, whether 0 to 7 or beyond, runs that same call.
 */
package app.profile.ui

class SemanticsLambda(private val layout: i1.s_2, private val selector: Int) : Function1<N0.j_2, Unit> {
    override fun invoke(p1: N0.j_2) {
        when (selector) {
            0 -> i1.u_2.a(p1, layout)
            1 -> i1.u_2.a(p1, layout)
            2 -> i1.u_2.a(p1, layout)
            3 -> i1.u_2.a(p1, layout)
            4 -> i1.u_2.a(p1, layout)
            5 -> i1.u_2.a(p1, layout)
            6 -> i1.u_2.a(p1, layout)
            7 -> i1.u_2.a(p1, layout)
            else -> i1.u_2.a(p1, layout)
        }
    }
}
