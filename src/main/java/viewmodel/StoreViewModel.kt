package viewmodel

import androidx.lifecycle.ViewModel
import app.store.BaseStore

/** A view model over a [store]: actions go to the store, which is closed with the view model. */
open class StoreViewModel(@JvmField val store: BaseStore<*, *, *>) : ViewModel() {

    fun dispatch(action: Any) = store.dispatch(action)

    /** Hands an action on to the store; the Java view models call it once their state is shared. */
    fun update(action: Any) = store.dispatch(action)

    override fun onCleared() {
        store.close()
    }
}
