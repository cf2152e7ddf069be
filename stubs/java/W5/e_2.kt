// Stand-in for a Play services GmsClient under its minified name W5.e_2 (Play services are not
// served): t() is getService(), the proxy of the bound service. No service binds here.
package W5

import F5.c_2
import android.os.DeadObjectException

open class e_2 : c_2 {
    @Volatile
    @JvmField
    var service: n_2? = null

    fun t(): Any = service ?: throw DeadObjectException()
}
