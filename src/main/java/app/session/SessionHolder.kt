package app.session

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The current session: the signed-in Account, or null when nobody is signed in. */
class SessionHolder {
    private val current = MutableStateFlow<Any?>(null)

    val updates: StateFlow<Any?> = current.asStateFlow()

    var value: Any?
        get() = current.value
        set(value) {
            current.value = value
        }
}
