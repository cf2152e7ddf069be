package pageviewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import api.VisitApi
import app.callback.AppComponent
import app.callback.graphqlClient
import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item
import flow.FlowErrorAction
import flow.FlowProgress
import flow.FlowViewModel
import graphql.GraphqlClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * A page of the profile flow: its input state and the one-off events for its fragment. The state
 * and event types are the page's own. The page saves its input to the server before the flow moves on.
 */
abstract class FlowPageViewModel(application: Application, initialState: Any, destination: Item) : AndroidViewModel(application) {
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

    // The app component's server clients (the default view-model factory hands only the application in).
    private val appComponent get() = (getApplication<Application>() as Ue.b_2).e() as AppComponent
    protected val api: VisitApi get() = appComponent.firebaseApiProvider.get() as VisitApi
    protected val graphqlClient: GraphqlClient get() = appComponent.graphqlClient

    /** Saves the page's input, then [flow] moves on; a refused save keeps the page, and [flow] reports why. */
    fun submit(flow: FlowViewModel) {
        viewModelScope.launch {
            try {
                save()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                flow.dispatch(FlowErrorAction(e))
                return@launch
            }
            flow.next()
        }
    }

    protected open suspend fun save() {}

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
