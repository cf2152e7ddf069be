// Stand-in for the Facebook SDK's UserSettingsManager (the Facebook SDK is not served): the user's
// SDK settings. Automatic event logging is off unless the app turns it on.
package sdk

class SdkSettings {
    @Volatile
    private var loaded = false

    /** Reads the settings once; later calls do nothing. */
    fun ensureLoaded() {
        loaded = true
    }

    class Setting(private val defaultValue: Boolean) {
        @Volatile
        var value: Boolean? = null

        fun isEnabled(): Boolean = value ?: defaultValue
    }

    companion object {
        @JvmField
        val INSTANCE = SdkSettings()

        @JvmStatic
        val autoLogSetting = Setting(defaultValue = false)
    }
}
