/*
 * Renders an empty load state's message as a padded list item. It is exposed as a plain function
 * type so that code outside composition can hold and call it.
 */
package app.ui.empty

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.profile.state.LoadStateEmpty

/** The item of a list loaded empty (kind 6): the state's message. */
class EmptyItemContent(@JvmField val kind: Int, @JvmField val state: LoadStateEmpty) : (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.() -> Unit = {
        check(kind == 6) { "No empty content of kind $kind" }
        Text(state.message, Modifier.padding(16.dp))
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Calls the composable through its lowered form, which takes the composer and change flags
        // explicitly. Any kind other than 6 fails the check during composition.
        @Suppress("UNCHECKED_CAST")
        (content as (LazyItemScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
