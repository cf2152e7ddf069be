// Stand-in for Firebase Crashlytics' Settings.SessionData: how many custom exception events one
// session may record and how many complete sessions are kept.
package settings

class RetryPolicy(
    @JvmField val maxCustomExceptionEvents: Int,
    @JvmField val maxCompleteSessionsCount: Int
)
