// Stand-in for a Compose layout modifier factory under an invented name: modifier() is
// fillMaxWidth on the given modifier, its optional arguments left at their defaults (mask).
package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

object ModifierFactory {
    @Suppress("UNUSED_PARAMETER")
    fun modifier(modifier: Modifier, mask: Int): Modifier = modifier.fillMaxWidth()
}
