// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served): the default app is created
// by initializeApp(context) and holds the components the app asks for. Nothing talks to Firebase.
package com.google.firebase

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

class FirebaseApp private constructor(@JvmField val applicationContext: Context) {
    private val components = ConcurrentHashMap<Class<*>, Any>()

    /** The component of the given type, created from the application context on first use. */
    fun <T : Any> get(type: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return components.getOrPut(type) {
            type.getConstructor(Context::class.java).newInstance(applicationContext)
        } as T
    }

    companion object {
        @Volatile
        private var defaultApp: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp {
            synchronized(this) {
                return defaultApp ?: FirebaseApp(context.applicationContext ?: context).also { defaultApp = it }
            }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp {
            return defaultApp ?: throw IllegalStateException(
                "Default FirebaseApp is not initialized in this process. Make sure to call " +
                    "FirebaseApp.initializeApp(Context) first."
            )
        }
    }
}
