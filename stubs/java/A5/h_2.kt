// Stand-in for a Play services request parcelable under its minified name A5.h_2: its arguments, as
// a bundle written to the outgoing parcel.
package A5

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class h_2(@JvmField val arguments: Bundle) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeBundle(arguments)
}
