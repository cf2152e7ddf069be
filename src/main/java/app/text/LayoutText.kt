package app.text

import androidx.compose.runtime.State
import androidx.compose.ui.text.TextLayoutResult

/** A laid-out text field: its [input] and where each offset of it was laid out. */
class LayoutText(val input: Input, private val layout: TextLayoutResult) {
    class Input(val text: State<String>)

    fun lineForOffset(offset: Int): Int = layout.getLineForOffset(offset)

    fun runDirection(offset: Int): OffsetDirection = layout.getBidiRunDirection(offset)

    fun paragraphDirection(offset: Int): OffsetDirection = layout.getParagraphDirection(offset)
}
