package binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** A LiveData read while [lifecycleOwner] is started. */
class LifecycleSource<T>(@JvmField val lifecycleOwner: LifecycleOwner, @JvmField val liveData: LiveData<T>)
