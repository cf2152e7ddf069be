package textfield

import text.LayoutResult

/** A text field's layout: its text layout, and a window position turned into one inside the text. */
interface LayoutProxy {
    val layout: LayoutResult

    fun toInnerPosition(position: Long): Long
}
