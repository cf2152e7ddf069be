// Stand-in for androidx.compose.ui.Modifier's companion (the empty modifier) under an invented name.
package modifier

import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
