package app.wds.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How a button variant looks: shape, content colour, fill, elevation, and its colours when pressed and disabled. */
data class ButtonVariantStyle(
    val shape: Shape = RoundedCornerShape(percent = 50),
    val contentColor: Color = Color.White,
    val background: Brush = SolidColor(Color(0xFF21BDDB)),
    val elevation: Dp = 0.dp,
    val pressedOverlay: Color = Color.Black.copy(alpha = 0.12f),
    val disabledAlpha: Float = 0.38f,
)
