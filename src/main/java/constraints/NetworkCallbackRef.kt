package constraints

/** A registered network callback. */
typealias NetworkCallbackRef = android.net.ConnectivityManager.NetworkCallback
