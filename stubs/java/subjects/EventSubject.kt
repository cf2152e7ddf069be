// Stand-in for RxJava 3's PublishSubject under the app's invented name subjects.EventSubject: push
// hands a value to the current subscribers.
package subjects

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.PublishSubject

class EventSubject : Observable<Any>() {
    private val subject = PublishSubject.create<Any>()

    fun push(value: Any) = subject.onNext(value)

    override fun subscribeActual(observer: Observer<in Any>) = subject.subscribe(observer)
}
