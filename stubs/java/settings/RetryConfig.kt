// Stand-in for Firebase Crashlytics' Settings: when the settings expire (epoch millis), the session
// limits, the feature flags and the on-demand upload rate, backoff base and backoff step.
package settings

class RetryConfig(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: RetryPolicy,
    @JvmField val featureFlagData: RetryOptions,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int
) {
    fun isExpired(currentTimeMillis: Long): Boolean = expiresAtMillis < currentTimeMillis
}
