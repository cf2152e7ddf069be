// Stand-in for a Play services service proxy under its minified name W5.m: e() starts a call's parcel
// (with the interface token), f(parcel, code) sends it one way.
package W5

import android.os.IBinder
import android.os.Parcel

class m(@JvmField val remote: IBinder, @JvmField val descriptor: String) {
    fun e(): Parcel = Parcel.obtain().also { it.writeInterfaceToken(descriptor) }

    fun f(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
