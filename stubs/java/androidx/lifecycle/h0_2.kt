// Stand-in for androidx.lifecycle.LiveData (and the Transformations / lifecycleScope helpers R8
// merged beside it) under the minified name h0_2: a served MutableLiveData with d() = getValue,
// f(owner, observer) = observe, j(value) = setValue; the companion's m(source, fn) is map,
// e(source) distinctUntilChanged, j(owner) the owner's lifecycleScope and l(model) a view model's viewModelScope;
// k(observer) is removeObserver.
package androidx.lifecycle

open class h0_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun d(): T? = value

    fun f(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    fun j(value: T) = setValue(value)

    fun k(observer: Observer<in T>) = removeObserver(observer)

    companion object {
        /** The view model store of [owner] (a viewModels() store producer). */
        fun k(owner: ViewModelStoreOwner): ViewModelStore = owner.viewModelStore

        /** A LiveData of [transform] applied to every value of [source]. */
        @Suppress("UNCHECKED_CAST")
        fun <X, Y> m(source: LiveData<X>, transform: Function1<X, Y>): M_2<Y> {
            val result = M_2<Y>(0)
            result.m(source) { result.value = transform(it as X) }
            return result
        }

        /** A LiveData of [source]'s values that skips a value equal to the previous one. */
        fun <X> e(source: LiveData<X>): M_2<X> {
            val result = M_2<X>(0)
            var first = true
            result.m(source) { value ->
                val previous = result.value
                if (first || previous != value) {
                    first = false
                    result.value = value
                }
            }
            return result
        }

        fun j(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

        /** The view model's viewModelScope. */
        @JvmStatic
        fun l(model: ViewModel): scope.ViewModelScope = scope.ViewModelScope(model.viewModelScope)
    }
}
