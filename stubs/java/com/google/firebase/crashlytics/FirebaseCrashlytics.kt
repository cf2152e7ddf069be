// Stand-in for Firebase Crashlytics (not served): a crash-reporting service, so a plain stand-in
// that uploads nothing; it keeps the settings and the exceptions recorded in this process.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    @Volatile
    var collectionEnabled = false
        private set

    @Volatile
    var userId: String = ""
        private set

    val recorded: MutableList<Throwable> = java.util.Collections.synchronizedList(ArrayList())

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun setUserId(id: String) {
        userId = id
    }

    fun recordException(throwable: Throwable) {
        recorded.add(throwable)
    }

    fun log(message: String) {}

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
