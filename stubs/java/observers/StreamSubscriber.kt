// Stand-in for io.reactivex.rxjava3.disposables.Disposable under the app's invented name
// observers.StreamSubscriber (the state store's subscription).
package observers

typealias StreamSubscriber = io.reactivex.rxjava3.disposables.Disposable
