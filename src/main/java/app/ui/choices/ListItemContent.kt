package app.ui.choices

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ProfileChoice

/**
 * The row of item index of a sheet's list. Kinds 0, 2 and 3 (profile choices, employment types,
 * privacy statuses) show a radio row, checked for the selected item; kind 1 shows the given row
 * content (a lowered composable of the item). A tap hands the item to onSelect.
 */
class ListItemContent(
    @JvmField val items: List<*>,
    @JvmField val selectedOrRow: Any?,
    @JvmField val onSelect: (Any?) -> Any?,
    @JvmField val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = items[index]
        val modifier = Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 16.dp, vertical = 8.dp)
        when (kind) {
            0, 2, 3 -> Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = item == selectedOrRow, onClick = null)
                Text((item as? ProfileChoice)?.label ?: item.toString(), Modifier.padding(start = 16.dp))
            }
            1 -> Row(modifier) {
                @Suppress("UNCHECKED_CAST")
                (selectedOrRow as (Any?, Composer, Int) -> Unit)(item, currentComposer, 0)
            }
            else -> throw IllegalStateException("No list item content of kind $kind")
        }
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (LazyItemScope, Int, Composer, Int) -> Unit)(scope, index, composer, changed)
    }
}
