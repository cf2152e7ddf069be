package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** A MediatorLiveData that takes every value of the source. */
fun <T> mediateLiveData(source: LiveData<T>): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    mediator.addSource(source) { mediator.value = it }
    return mediator
}
