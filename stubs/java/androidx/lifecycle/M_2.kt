// Stand-in for androidx.lifecycle.MediatorLiveData under its minified name M_2: the served
// mediator with m(source, observer) = addSource, f(owner, observer) = observe, d() = getValue,
// j(value) = setValue (posted when called off the main thread).
// The Int argument only marks which R8 constructor was used; the mediator starts without a value.
package androidx.lifecycle

class M_2<T>(@Suppress("UNUSED_PARAMETER") marker: Int) : MediatorLiveData<T>() {
    fun <S> m(source: LiveData<S>, onChanged: Observer<in S>) = addSource(source, onChanged)

    fun f(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    fun d(): T? = value

    /** R8's other name of j (an observer forwarding non-null values). */
    fun l(value: T) = j(value)

    fun j(value: T) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
