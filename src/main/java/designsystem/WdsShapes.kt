/*
 * Fixed shapes for clipping and backgrounds: two rounded rectangles that differ only in corner
 * radius, and a circle.
 */
package designsystem

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The design system's shapes. */
object WdsShapes {
    val small: Shape = RoundedCornerShape(8.dp)
    val large: Shape = RoundedCornerShape(16.dp)
    val circle: Shape = CircleShape
}
