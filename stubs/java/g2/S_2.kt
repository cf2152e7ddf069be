// Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo under its minified name
// g2.S_2: r is the launching fragment's who, s the request code.
package g2

class S_2(@JvmField val r: String, @JvmField val s: Int)
