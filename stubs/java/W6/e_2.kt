// Stand-in for Play Core's AppUpdateManager implementation under its minified name W6.e_2:
// a is the update service, b the install-state listener registry, c the application context.
package W6

import android.content.Context

class e_2(context: Context) {
    @JvmField
    val c: Context = context.applicationContext ?: context

    @JvmField
    val a = j_2(c)

    @JvmField
    val b = c_2(c)

    val context: Context
        get() = c

    val service: j_2
        get() = a
}
