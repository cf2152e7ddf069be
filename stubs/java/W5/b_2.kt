// Stand-in for a Play services callback binder under its minified name W5.b_2 (kind 0): the service's
// answer completes the task source (a status code, 0 for success, then the result bundle).
package W5

import android.os.Binder
import android.os.Bundle
import android.os.Parcel

class b_2(@JvmField val taskSource: l6.h_2<Any?>, @JvmField val kind: Int) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val status = data.readInt()
        if (status == 0) taskSource.b(data.readBundle(Bundle::class.java.classLoader)) else taskSource.c(Exception("Service call failed with status $status"))
        return true
    }
}
