// Stand-in for io.reactivex.rxjava3.core.SingleOnSubscribe under its minified name Ef.s_2: f(emitter) is
// subscribe(emitter); Single.create over it is `create`.
package Ef

import io.reactivex.rxjava3.core.Single

fun interface s_2 {
    fun f(emitter: Sf.a_2)

    companion object {
        @JvmStatic
        fun create(source: s_2): Single<Any> = Single.create { emitter -> source.f(Sf.a_2(emitter)) }
    }
}
