// Stand-in for RxJava 3's io.reactivex.rxjava3.core.SingleEmitter under the name the app uses: the
// served interface itself.
package single

typealias ValueEmitter = io.reactivex.rxjava3.core.SingleEmitter<Any>
