// Stand-in for RxJava 3's io.reactivex.rxjava3.core.CompletableEmitter under the name the app
// uses: the served interface itself.
package completable

typealias CompletionEmitter = io.reactivex.rxjava3.core.CompletableEmitter
