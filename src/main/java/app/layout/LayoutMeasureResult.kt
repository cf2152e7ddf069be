package app.layout

import androidx.compose.ui.text.TextLayoutResult

/** A text's layout, as the texts measuring themselves read it. */
class LayoutMeasureResult(@JvmField val result: TextLayoutResult) {
    fun isOverflowing(): Boolean = result.hasVisualOverflow

    fun horizontalPosition(offset: Int, usePrimaryDirection: Boolean): Float =
        result.getHorizontalPosition(offset, usePrimaryDirection)
}
