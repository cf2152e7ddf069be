// Stand-in for ViewPager2's accessibility provider under its minified name H9.d_2: d is the
// ViewPager2 it serves.
package H9

class d_2(@JvmField val d: Any?)
