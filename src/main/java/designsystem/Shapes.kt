/*
 * Holds the design system's shapes; a card has corners rounded at 8dp.
 */
package designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The design system's shapes. */
object Shapes {
    val card: Shape = RoundedCornerShape(8.dp)
}
