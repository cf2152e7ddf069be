/*
 * Renders one loaded row of a lazy list: invoke forwards scope, index, composer and flags to the
 * content lambda, which looks up items[index], shows its toString text across the full width and
 * hands the item to onClick when tapped.
 */
package app.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The row of loaded item index (kind 2): its text; a tap hands the item to onClick. */
class LoadedItemContent(@JvmField val items: List<*>, @JvmField val onClick: (Any?) -> Any?, @JvmField val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Any kind but 2 throws when the row composes, and an index outside items throws from the list
     * lookup; clickable comes before padding, so the padded area takes taps too.
     */
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        check(kind == 2) { "No loaded item content of kind $kind" }
        val item = items[index]
        Text(item.toString(), Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp))
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (LazyItemScope, Int, Composer, Int) -> Unit)(scope, index, composer, changed)
    }
}
