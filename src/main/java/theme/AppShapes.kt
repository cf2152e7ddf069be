package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's shapes for Compose screens. */
object AppShapes {
    val card: Shape = RoundedCornerShape(12.dp)
}
