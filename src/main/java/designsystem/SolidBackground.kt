package designsystem

import androidx.compose.ui.graphics.Color

/** A surface's background: one solid colour. */
data class SolidBackground(val color: Color)
