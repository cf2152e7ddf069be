package app.wds.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A button size: its minimum width and height, the touch area around it and its text size (the
 * sizes of the first commit's WdsButtonSize).
 */
data class ButtonSize(
    val minWidth: Dp,
    val height: Dp,
    val touchArea: PaddingValues,
    val textSize: TextUnit,
) {
    constructor(height: Dp, textSize: TextUnit) :
        this(64.dp, height, PaddingValues(horizontal = 4.dp, vertical = 6.dp), textSize)

    companion object {
        @JvmField val compact = ButtonSize(28.dp, 12.sp)
        @JvmField val small = ButtonSize(32.dp, 14.sp)
        @JvmField val medium = ButtonSize(36.dp, 14.sp)
        @JvmField val large = ButtonSize(44.dp, 16.sp)
    }
}
