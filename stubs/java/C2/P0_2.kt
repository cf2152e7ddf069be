// Stand-in for androidx.recyclerview.widget.ListUpdateCallback under its minified name C2.P0_2:
// e is onInserted, d onRemoved, j onMoved, o onChanged.
package C2

interface P0_2 {
    fun d(first: Int, second: Int)
    fun e(first: Int, second: Int)
    fun j(first: Int, second: Int)
    fun o(position: Int, count: Int, payload: Any?)
}
