// Stand-in for the minified Compose helpers H7.u0_2: D turns a whole number into sp.
package H7

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object u0_2 {
    @JvmStatic
    fun D(value: Int): TextUnit = value.sp
}
