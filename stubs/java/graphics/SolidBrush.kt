// Stand-in for androidx.compose.ui.graphics.SolidColor under an invented name, built from the packed
// Long value of a Color.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun SolidBrush(color: Long): SolidColor = SolidColor(Color(color.toULong()))
