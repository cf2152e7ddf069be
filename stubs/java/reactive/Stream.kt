// Stand-in for io.reactivex.rxjava3.core.Observable under the app's invented name reactive.Stream
// (the view-model stores' streams of any type).
package reactive

typealias Stream = io.reactivex.rxjava3.core.Observable<*>
