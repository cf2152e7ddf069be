package app.wds.button

import androidx.compose.ui.graphics.Color

/** A color handed to a design-system style, such as a card's border color. */
data class ColorHolder(val color: Color)
