// Stand-in for androidx.compose.ui.graphics.Color.copy(alpha = ...) under an invented name, on the
// packed Long value of a Color.
package graphics

import androidx.compose.ui.graphics.Color

object ColorAlpha {
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
