// Stand-in for Play services' parcel helper class under its minified name a6.j_2; reading a forces
// the class to initialise before a call is written.
package a6

object j_2 {
    @JvmField
    val a: ClassLoader? = j_2::class.java.classLoader
}
