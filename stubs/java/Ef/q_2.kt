// Stand-in for io.reactivex.rxjava3.core.Single under its minified name Ef.q_2.
package Ef

typealias q_2<T> = io.reactivex.rxjava3.core.Single<T>
