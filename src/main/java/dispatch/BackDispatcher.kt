package dispatch

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

/** The activity's back press dispatcher: addScopedCallback ties a callback to an owner's lifecycle. */
class BackDispatcher(@JvmField val dispatcher: OnBackPressedDispatcher) {
    fun addCallback(callback: OnBackPressedCallback) = dispatcher.addCallback(callback)

    fun addScopedCallback(owner: LifecycleOwner, callback: OnBackPressedCallback) = dispatcher.addCallback(owner, callback)
}
