// Stand-in for Firebase Crashlytics' Settings.FeatureFlagData: whether crash reports, ANRs and build
// ids are collected.
package settings

class RetryOptions(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean
)
