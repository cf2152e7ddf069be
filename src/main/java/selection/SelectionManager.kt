package selection

import androidx.compose.runtime.MutableState
import text.StyledText
import textfield.Handle
import textfield.LayoutProxy

/** A text field's selection: the handle being dragged, where to, and the field it works on. */
interface SelectionManager {
    val fieldState: FieldState?
    val draggingHandle: MutableState<Handle?>
    val offsetMapping: OffsetMapping

    fun dragPosition(): geometry.Point?

    fun currentValue(): Value

    interface FieldState {
        val delegate: Delegate?

        fun layoutResult(): LayoutProxy?
    }

    interface Delegate {
        val text: StyledText?
    }

    /** The field's value: the selection packed as start in the high and end in the low 32 bits. */
    interface Value {
        val selectionRange: Long
    }

    fun interface OffsetMapping {
        fun originalToTransformed(offset: Int): Int
    }
}
