// Stand-in for Compose's ViewCompositionStrategy under the minified name H0.y0_2: s is
// DisposeOnViewTreeLifecycleDestroyed, disposing the composition with the view tree's lifecycle.
package H0

import androidx.compose.ui.platform.ViewCompositionStrategy

object y0_2 {
    @JvmField
    val s: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
