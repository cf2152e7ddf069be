// Stand-in for androidx.recyclerview.widget.AdapterListUpdateCallback under its minified name
// C2.b0_2: a notifies the adapter (b inserted, c changed, d moved, e removed).
package C2

import androidx.recyclerview.widget.RecyclerView

class b0_2(adapter: RecyclerView.Adapter<*>) {
    @JvmField
    val a = Notifier(adapter)

    class Notifier(private val adapter: RecyclerView.Adapter<*>) {
        fun b(position: Int, count: Int) = adapter.notifyItemRangeInserted(position, count)
        fun c(position: Int, count: Int, payload: Any?) = adapter.notifyItemRangeChanged(position, count, payload)
        fun d(from: Int, to: Int) = adapter.notifyItemMoved(from, to)
        fun e(position: Int, count: Int) = adapter.notifyItemRangeRemoved(position, count)
    }
}
