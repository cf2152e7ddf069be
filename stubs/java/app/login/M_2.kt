// Stand-in for a merged table-name lambda under its minified name app.login.M_2: kind 19 names
// the records table for the listeners of a changed statement.
package app.login

class M_2(@JvmField val kind: Int) : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) {
        check(kind == 19) { "No table list of kind $kind" }
        emit("records")
    }
}
