// Stand-in for io.reactivex.rxjava3.core.Single under the app's invented name reactive.SingleStream.
package reactive

typealias SingleStream<T> = io.reactivex.rxjava3.core.Single<T>
