package observer

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** Forwards each value it observes to [target]. */
class ObserverAdapter<T>(private val target: MediatorLiveData<T>) : Observer<T> {
    override fun onChanged(value: T) {
        target.value = value
    }
}
