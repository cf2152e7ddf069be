// Typed entry to the Single operators R8 merged into Sf.d_2, for Kotlin lambdas: the lambda's
// parameter gets the source's value type.
@file:JvmName("TypedSingleOperators")

package Sf

import io.reactivex.rxjava3.core.SingleSource

fun <T : Any> d_2(source: SingleSource<T>, function: (T) -> Any?, kind: Int): d_2 = d_2(source, function as Any, kind)
