package colors

import androidx.compose.ui.graphics.Color

/** Colour tokens: unspecified keeps the colour the context gives. */
object ColorTokens {
    val unspecified = Color.Unspecified
}
