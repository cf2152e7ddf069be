// Stand-in for RxJava 3's io.reactivex.rxjava3.core.ObservableEmitter under the name the app uses:
// the served interface itself.
package observable

typealias ItemEmitter = io.reactivex.rxjava3.core.ObservableEmitter<Any>
