// Stand-in for a Play services GmsClient under its minified name a6.p0_2 (Play services are not
// served): t() is getService(), the proxy of the bound service. No service binds here.
package a6

import F5.c_2
import android.os.DeadObjectException

open class p0_2 : c_2 {
    @Volatile
    @JvmField
    var service: q0_2? = null

    fun t(): Any = service ?: throw DeadObjectException()
}
