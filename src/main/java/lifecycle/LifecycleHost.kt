package lifecycle

/** The lifecycle owner a back callback is tied to. */
typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
