package app.ui.lists

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The row of item index of a list whose items are tapped and long-pressed (kind 0: search history,
 * kind 1: search results): the item's text; taps go to onClick, long presses to onLongClick.
 */
class CallbackItemContent(
    @JvmField val items: List<*>,
    @JvmField val onClick: (Any?) -> Any?,
    @JvmField val onLongClick: (Any?) -> Any?,
    @JvmField val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        check(kind == 0 || kind == 1) { "No item content of kind $kind" }
        val item = items[index]
        Text(
            item.toString(),
            Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongClick(item) }) { onClick(item) }.padding(16.dp),
        )
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (LazyItemScope, Int, Composer, Int) -> Unit)(scope, index, composer, changed)
    }
}
