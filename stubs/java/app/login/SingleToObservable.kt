// Stand-in for RxJava 3's Single.toObservable under its minified name h(), as the sign-in view
// models call it on a Single (a served one, or an Sf.d_2 operator).
package app.login

import io.reactivex.rxjava3.core.Single

fun <T : Any> Single<T>.h(): Ef.i<T> = Ef.i.of(toObservable())
