// Stand-in for RxJava 3's ObservableEmpty under its minified name Rf.s_2: r is the Observable that
// completes at once (a flatMap step that only runs for its effect), an Ef.i as its callers cast it.
package Rf

import io.reactivex.rxjava3.core.Observable

object s_2 {
    @JvmField
    val r: Ef.i<Any> = Ef.i.of(Observable.empty())
}
