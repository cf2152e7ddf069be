// Stand-in for a Play services request parcelable under its minified name U5.w_2: its data is
// written into the call's parcel.
package U5

import android.os.Bundle
import android.os.Parcel

class w_2(@JvmField val data: Bundle) {
    fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(data)
    }
}
