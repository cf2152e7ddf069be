package theme

import androidx.compose.ui.graphics.Color
import app.wds.button.ColorHolder

/** What a card looks like; a negative elevation means a flat card without shadow. */
data class CardStyleSpec(
    val containerColor: Color,
    val borderColor: ColorHolder,
    val elevation: Float,
)
