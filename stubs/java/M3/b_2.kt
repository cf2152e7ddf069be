// Stand-in for a merged lambda under its minified name M3.b_2: records one list update on the
// callback (kind is the operation: 0 changed, 1 moved, 2 inserted, 3 removed).
package M3

class b_2(@JvmField val callback: c_2, @JvmField val first: Int, @JvmField val second: Int, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        callback.updates.add(intArrayOf(kind, first, second))
    }
}
