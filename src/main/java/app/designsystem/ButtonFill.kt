package app.designsystem

import androidx.compose.ui.graphics.Color

/** A button's fill colour. */
data class ButtonFill(val color: Color)
