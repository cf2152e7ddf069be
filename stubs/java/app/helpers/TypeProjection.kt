// Stand-in for kotlin.reflect.KTypeProjection under an invented name (in the package of its caller,
// app.helpers.AppUtils): a type argument; a null variance and type is the star projection.
package app.helpers

import kotlin.jvm.internal.D_2

data class TypeProjection(val variance: Variance?, val type: D_2?) {
    override fun toString(): String = when (variance) {
        null -> "*"
        Variance.INVARIANT -> type.toString()
        Variance.IN -> "in $type"
        Variance.OUT -> "out $type"
    }
}
