// Stand-in for Play services' parcel helper class under its minified name W5.i; reading a forces the
// class to initialise before a call is written; c(parcel, value) writes a parcelable that may be null
// (1 and the value, or 0).
package W5

object i {
    @JvmField
    val a: ClassLoader? = i::class.java.classLoader

    @JvmStatic
    fun c(parcel: android.os.Parcel, value: android.os.Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
