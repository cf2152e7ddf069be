package designsystem

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How a surface looks: shape, background, elevation, border and content colour (unset parts keep a style's). */
data class SurfaceSpec(
    val shape: Shape? = null,
    val background: SolidBackground? = null,
    val elevation: Dp = 0.dp,
    val border: BorderStroke? = null,
    val contentColor: Color = Color.Unspecified,
)
