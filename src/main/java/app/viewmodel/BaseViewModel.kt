package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A screen's view model that takes actions and holds one state: each action is reduced into the
 * next state by [reduce].
 */
abstract class BaseViewModel<S>(initial: S) : ViewModel() {
    private val mutableState = MutableStateFlow(initial)

    val state: StateFlow<S> = mutableState.asStateFlow()

    fun dispatch(action: Any) {
        mutableState.value = reduce(mutableState.value, action)
    }

    protected abstract fun reduce(state: S, action: Any): S
}
