// Stand-in for androidx.compose.foundation.lazy.LazyListState under its minified name G.C_2: h() is
// layoutInfo (j its visible items, m its totalItemsCount), handed on to the served state.
package G

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

class C_2(@JvmField val state: LazyListState) {
    fun h(): LayoutInfo = LayoutInfo(state.layoutInfo)

    class LayoutInfo(info: LazyListLayoutInfo) {
        @JvmField val j: List<u_2> = info.visibleItemsInfo.map { u_2(it.index) }
        @JvmField val m: Int = info.totalItemsCount
    }
}
