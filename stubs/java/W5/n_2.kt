// Stand-in for a Play services AIDL proxy under its minified name W5.n_2: e() obtains a parcel with
// the interface token written, f(parcel, code) sends it one-way and recycles it.
package W5

import android.os.IBinder
import android.os.Parcel

open class n_2(@JvmField val remote: IBinder, @JvmField val descriptor: String) {
    fun e(): Parcel {
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(descriptor)
        return parcel
    }

    fun f(parcel: Parcel, code: Int) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
    }
}
