// Stand-in for androidx.compose.foundation.layout.Arrangement under an invented name; spacings are
// in dp, as the decompiled callers pass Dp values as floats.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val End: Arrangement.Horizontal = Arrangement.End

    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
