// Stand-in for RxJava 3's io.reactivex.rxjava3.internal.disposables.CancellableDisposable under the
// name the app uses: the served class itself.
package disposables

typealias CancellableHandle = io.reactivex.rxjava3.internal.disposables.CancellableDisposable
