// Stand-in for androidx.compose.foundation.layout's window-insets padding modifiers under an
// invented name: keeps content clear of the navigation bars, as a bottom sheet's content needs.
package layout

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

object InsetsModifiers {
    fun insetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
