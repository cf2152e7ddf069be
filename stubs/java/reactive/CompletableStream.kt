// Stand-in for io.reactivex.rxjava3.core.Completable under the app's invented name
// reactive.CompletableStream.
package reactive

typealias CompletableStream = io.reactivex.rxjava3.core.Completable
