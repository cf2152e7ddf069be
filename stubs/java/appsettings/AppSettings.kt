// Stand-in for the Facebook SDK's FetchedAppSettings (the Facebook SDK is not served): the app's
// settings as the SDK's server last sent them.
package appsettings

class AppSettings(
    @JvmField val autoLogEnabled: Boolean,
)
