package pageviewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import flow.FlowProgress

/**
 * A page of the profile flow: its input state and the one-off events for its fragment. The state
 * and event types are the page's own.
 */
abstract class FlowPageViewModel(initialState: Any, destination: Item) : ViewModel() {
    val progress: FlowProgress = FlowProgress.of(destination)

    private val stateData = MutableLiveData(initialState)
    private val eventData = Events()
    private var prepared = false

    val stateLiveData: LiveData<Any> get() = stateData
    val eventLiveData: LiveData<Any> get() = eventData

    open val state: Any get() = stateData.value!!

    /** Runs the page's first load once; the fragment calls it before observing. */
    fun prepare() {
        if (!prepared) {
            prepared = true
            onPrepare()
        }
    }

    protected open fun onPrepare() {}

    protected fun setState(state: Any) {
        stateData.value = state
    }

    protected fun send(event: Any) {
        eventData.value = event
    }

    /** Delivers each event once, so a view created again does not replay the last one. */
    class Events : MutableLiveData<Any>() {
        private var pending = false

        override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
            super.observe(owner) { event ->
                if (pending) {
                    pending = false
                    observer.onChanged(event)
                }
            }
        }

        override fun setValue(value: Any?) {
            pending = true
            super.setValue(value)
        }
    }
}
