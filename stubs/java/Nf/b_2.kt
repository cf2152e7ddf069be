// Stand-in for io.reactivex.rxjava3.core.CompletableEmitter under its minified name Nf.b_2: wraps
// the served emitter; a() is onComplete.
package Nf

import io.reactivex.rxjava3.core.CompletableEmitter

class b_2(@JvmField val emitter: CompletableEmitter) {
    fun a() = emitter.onComplete()
}
