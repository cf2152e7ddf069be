// Stand-in for RxJava 3's SingleCreate.Emitter under its minified name Sf.a_2: a(value) is onSuccess.
package Sf

import io.reactivex.rxjava3.core.SingleEmitter

class a_2(private val emitter: SingleEmitter<Any>) {
    fun a(value: Any) = emitter.onSuccess(value)
}
