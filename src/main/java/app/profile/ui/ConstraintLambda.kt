/*
 * Applies one of five fixed constraint recipes to the i1.c_2 scope it receives, with selector
 * choosing the recipe. Each recipe pairs a slot of the scope with the same slot of scope.c or with
 * a slot of anchor. Slots e and g always go through H0.b_2.j, and slots d and f always go through
 * H9.H_2.u. Every call in the file passes 0f together with 6, and a non-zero offset together with
 * 4.
 */
package app.profile.ui

/** Constraints of the skeleton items placed relative to [anchor]; [selector] picks the layout. */
class ConstraintLambda(private val anchor: i1.d_2, private val selector: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The cast throws if the caller passes anything other than an i1.c_2.
        val constrain = p1 as i1.c_2
        when (selector) {
            0 -> {
                val c = constrain.c
                // The offset 3.0f * 2.6666667f rounds to 8f in float arithmetic, the same 8f that
                // selector 3 writes literally.
                H0.b_2.j(
                    constrain.e,
                    anchor.g,
                    3.0f * 2.6666667f,
                    4
                )
                val d = c.d
                H9.H_2.u(
                    constrain.d,
                    d,
                    0f,
                    6
                )
                val f = c.f
                H9.H_2.u(
                    constrain.f,
                    f,
                    0f,
                    6
                )
                constrain.b(i1.o_2("spread"))

            }
            1 -> {
                val c = constrain.c
                // This does the same three calls as selector 0, except that slot e gets offset 0f
                // with 6 instead of 8f with 4.
                H0.b_2.j(
                    constrain.e,
                    anchor.g,
                    0f,
                    6
                )
                val d = c.d
                H9.H_2.u(
                    constrain.d,
                    d,
                    0f,
                    6
                )
                val f = c.f
                H9.H_2.u(
                    constrain.f,
                    f,
                    0f,
                    6
                )
                constrain.b(i1.o_2("spread"))
            }
            2 -> {
                val c = constrain.c
                // Unlike selectors 0 and 1, this recipe adds slot g and never calls constrain.b.
                // Its offset is a literal 4f.
                H0.b_2.j(
                    constrain.e,
                    anchor.g,
                    4.0f,
                    4
                )
                val d = c.d
                H9.H_2.u(
                    constrain.d,
                    d,
                    0f,
                    6
                )
                val f = c.f
                H9.H_2.u(
                    constrain.f,
                    f,
                    0f,
                    6
                )
                val g = c.g
                H0.b_2.j(
                    constrain.g,
                    g,
                    0f,
                    6
                )
            }
            3 -> {
                val c = constrain.c
                val e = c.e
                H0.b_2.j(
                    constrain.e,
                    e,
                    0f,
                    6
                )
                // This is the only recipe that leaves slot e on scope.c and pairs slot d with
                // anchor, here anchor.f at 8f.
                H9.H_2.u(
                    constrain.d,
                    anchor.f,
                    8f,
                    4
                )
                val g = c.g
                H0.b_2.j(
                    constrain.g,
                    g,
                    0f,
                    6
                )
                // The string "38.0%" goes through the same i1.o_2 wrapper that "spread" uses
                // above.
                constrain.b(i1.o_2("38.0%"))
            }

            else -> {
                val c = constrain.c
                // Any selector other than 0 to 3 lands here. The offsets work out to 4f (2.0f *
                // 2), 7f (2.3333333333333335f * 3 after float rounding) and 14f.
                H0.b_2.j(
                    constrain.e,
                    anchor.g,
                    2.0f * 2,
                    4
                )
                val g = c.g
                H0.b_2.j(
                    constrain.g,
                    g,
                    2.3333333333333335f * 3,
                    4
                )
                val f = c.f
                H9.H_2.u(
                    constrain.f,
                    f,
                    14f,
                    4
                )
            }
        }
    }
}
