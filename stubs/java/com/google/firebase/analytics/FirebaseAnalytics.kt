// Stand-in for Firebase Analytics (not served): an analytics service, so a plain stand-in that
// sends nothing. It keeps the user id and the events logged in this process, so what the app
// reports can be read back.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.internal.measurement.h0_2

class FirebaseAnalytics private constructor() {
    @Volatile
    var userId: String? = null
        private set

    val events: MutableList<Pair<String, Bundle?>> = java.util.Collections.synchronizedList(ArrayList())

    /** The measurement client (minified field a): the tasks queued on it act on this instance. */
    @JvmField
    val a: h0_2 = Client(this)

    class Client(@JvmField val analytics: FirebaseAnalytics) : h0_2("FA")

    fun setUserId(id: String?) {
        userId = id
    }

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
