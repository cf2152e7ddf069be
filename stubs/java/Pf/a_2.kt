// Stand-in for RxJava 3's MaybeCreate.Emitter under its minified name Pf.a_2: r is the downstream
// observer; the reference holds the current resource or Jf.b_2.DISPOSED.
package Pf

import java.util.concurrent.atomic.AtomicReference

class a_2(@JvmField val r: Ef.h_2) : AtomicReference<Any?>()
