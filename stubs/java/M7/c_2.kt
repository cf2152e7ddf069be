// Stand-in for Crashlytics' Settings under its minified name M7.c_2: when the settings expire (epoch
// milliseconds), the settings version, and the session and feature flags read from the JSON.
package M7

class c_2(@JvmField val expiresAtMillis: Long, @JvmField val settingsVersion: Int, @JvmField val collectReports: Boolean)
