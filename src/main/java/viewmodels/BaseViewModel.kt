package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.h0_2

/**
 * A screen's view model that loads on demand: [prepare] starts the first load once, [reload] loads
 * again, [state] holds what the screen shows and [events] one-off events such as a failed load.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val state = h0_2<Any?>()

    val events = h0_2<Any?>()

    private var prepared = false

    fun prepare() {
        if (prepared) return
        prepared = true
        load()
    }

    /** Loads again, as after a failed load. */
    fun reload() = load()

    protected abstract fun load()
}
