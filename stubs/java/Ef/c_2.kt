// Stand-in for io.reactivex.rxjava3.core.CompletableOnSubscribe under its minified name Ef.c_2:
// h(emitter) is subscribe.
package Ef

fun interface c_2 {
    fun h(emitter: Nf.b_2)
}
