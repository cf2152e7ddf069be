// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase is not served): one
// instance per FirebaseApp. There is no messaging service here, so the device has no push token.
package com.google.firebase.messaging

import com.google.firebase.FirebaseApp
import java.util.WeakHashMap

class FirebaseMessaging private constructor(@JvmField val app: FirebaseApp) {
    /** Whether the app asked for a token to be created automatically. */
    @Volatile
    var isAutoInitEnabled: Boolean = true

    /** The registration token of this device; null, as no messaging service is reachable. */
    val token: String?
        get() = null

    companion object {
        private val instances = WeakHashMap<FirebaseApp, FirebaseMessaging>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseMessaging {
            synchronized(instances) {
                return instances.getOrPut(app) { FirebaseMessaging(app) }
            }
        }
    }
}
