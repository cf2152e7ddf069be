// Stand-in for a merged row-factory lambda under its minified name Xd.b_2: kind 16 makes a records
// row (u4.b_2) from its key and record.
package Xd

class b_2(@JvmField val kind: Int) : (String, String) -> Any {
    override fun invoke(key: String, record: String): Any {
        check(kind == 16) { "No row factory of kind $kind" }
        return u4.b_2(key, record)
    }
}
