// Stand-in for Play services' parcel helper class under its minified name W5.i; reading a forces the
// class to initialise before a call is written.
package W5

object i {
    @JvmField
    val a: ClassLoader? = i::class.java.classLoader
}
