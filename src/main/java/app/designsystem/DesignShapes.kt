/*
 * Shared corner shapes: post cards round by 8 dp, and buttons round by half their smaller side,
 * which gives pill ends.
 */
package app.designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The design system's shapes. */
object DesignShapes {
    val postCard: Shape = RoundedCornerShape(8.dp)
    val button: Shape = RoundedCornerShape(percent = 50)
}
