// Stand-in for a minified callback type N0.j_2 (IndexedFunction's last kind): a receiver told a
// set of flags, through N0.s_2.f.
package N0

fun interface j_2 {
    fun a(flags: Int)
}
