package constraints

import android.net.ConnectivityManager

/** Tracks network state for work constraints through the connectivity manager. */
class NetworkRequestTracker(@JvmField val connectivityManager: ConnectivityManager)
