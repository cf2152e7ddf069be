// Stand-in for RxJava 3's error-handler Consumer<Throwable> under the name the app uses.
package errors

typealias ErrorHandler = io.reactivex.rxjava3.functions.Consumer<Throwable>
