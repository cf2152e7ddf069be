// Stand-in for Firebase Crashlytics' CurrentTimeProvider under the name the app's settings
// transform takes: the clock settings expiry is counted from.
package runtime

interface ConfigContext {
    fun currentTimeMillis(): Long
}
