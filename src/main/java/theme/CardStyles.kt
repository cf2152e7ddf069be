package theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Turns a CardStyleSpec into the material3 card colors, border and elevation. */
object CardStyles {

    class Style(
        val colors: CardColors,
        val border: BorderStroke?,
        val elevation: CardElevation,
    )

    @Composable
    fun create(spec: CardStyleSpec): Style = Style(
        colors = CardDefaults.cardColors(containerColor = spec.containerColor),
        // A transparent border draws nothing, so none is set.
        border = spec.borderColor.color.takeIf { it != Color.Transparent }?.let { BorderStroke(1.dp, it) },
        elevation = CardDefaults.cardElevation(defaultElevation = spec.elevation.coerceAtLeast(0f).dp),
    )
}
