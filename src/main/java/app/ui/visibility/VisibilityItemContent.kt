/*
 * Draws a profile item's visibility row as a text with a dropdown of privacy statuses. The open or
 * closed state lives in the MutableState the caller passes in, so the row's composable only reads
 * and sets it.
 */
package app.ui.visibility

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphql.schema.PrivacyStatus
import app.profile.visibility.ProfileVisibility

/**
 * The visibility row of a profile item (kind 3): the current status; a tap expands the menu of
 * statuses, and the one picked goes to onSelect.
 */
class VisibilityItemContent(
    @JvmField val onSelect: (Any?) -> Any?,
    @JvmField val visibility: ProfileVisibility,
    @JvmField val expanded: MutableState<*>,
    @JvmField val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The caller's state is shared: setting it here also changes what the caller sees.
     */
    @Suppress("UNCHECKED_CAST")
    private val open = expanded as MutableState<Boolean>

    /**
     * The kind check runs on every composition, and any kind but 3 throws IllegalStateException.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        check(kind == 3) { "No visibility content of kind $kind" }
        Text(visibility.status.name, Modifier.fillMaxWidth().clickable { open.value = true }.padding(16.dp))
        DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
            // Every PrivacyStatus entry is listed in its declared order; choosing one closes the
            // menu before onSelect receives the status.
            PrivacyStatus.entries.forEach { status ->
                DropdownMenuItem(text = { Text(status.name) }, onClick = {
                    open.value = false
                    onSelect(status)
                })
            }
        }
    }

    /**
     * Lets callers that hold this object as a plain three-argument function run the composable
     * content with their scope, composer and changed flags.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (LazyItemScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
