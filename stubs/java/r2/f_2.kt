// Stand-in for androidx.navigation.AnimBuilder (the anim { } block of navOptions) under its
// minified name r2.f_2: the animation or animator resources of the enter (a), exit (b), pop enter
// (c) and pop exit (d) transitions, -1 for none.
package r2

class f_2 {
    @JvmField
    var a: Int = -1

    @JvmField
    var b: Int = -1

    @JvmField
    var c: Int = -1

    @JvmField
    var d: Int = -1
}
