// Stand-in for androidx.navigation.NavOptions.Builder under its minified name r2.I_2: the fields
// are launchSingleTop (a), restoreState (b), popUpTo id (c, -1 for none), popUpTo inclusive (d)
// and popUpTo saveState (e); a() builds the served NavOptions from them.
package r2

import androidx.navigation.NavOptions

class I_2 {
    @JvmField
    var a: Boolean = false

    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Int = -1

    @JvmField
    var d: Boolean = false

    @JvmField
    var e: Boolean = false

    fun a(): NavOptions = NavOptions.Builder()
        .setLaunchSingleTop(a)
        .setRestoreState(b)
        .setPopUpTo(c, d, e)
        .build()
}
