// Stand-in for RxJava 3's ObservableEmpty under the app's invented name operators.EmptyStream:
// INSTANCE completes at once without a value.
package operators

typealias EmptyStream = io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty
