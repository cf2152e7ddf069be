package appinfo

import android.app.Application
import android.content.pm.PackageManager

/**
 * The installed app's package name and version, as the package manager reports them.
 */
class ApplicationInfoProvider(@JvmField val application: Application) {
    val packageName: String
        get() = application.packageName

    val versionName: String?
        get() = try {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
}
