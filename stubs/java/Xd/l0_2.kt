// Stand-in for a merged mapper lambda under its minified name Xd.l0_2. Kind 1 (the only one built)
// makes the record of a row from its value column (the value as stored).
package Xd

class l0_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        check(kind == 1) { "No mapper of kind $kind" }
        return value
    }
}
