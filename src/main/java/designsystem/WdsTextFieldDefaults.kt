/*
 * Constant styling for a text field's error state, spacing, caret, selection and supporting line;
 * the supporting style takes its color from WdsColors.
 */
package designsystem

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The text field's defaults. */
object WdsTextFieldDefaults {
    val errorColor = Color(0xFFE53935)
    val contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp)
    val cursorBrush: Brush = SolidColor(Color(0xFF21BDDB))
    /**
     * The handle and the selection background use the same RGB as the cursor brush; the background
     * differs only in its alpha byte.
     */
    val selectionColors = TextSelectionColors(handleColor = Color(0xFF21BDDB), backgroundColor = Color(0x6621BDDB))

    /**
     * A new TextStyle is built on every call rather than shared.
     */
    fun supportingTextStyle(): TextStyle = TextStyle(fontSize = 12.sp, color = WdsColors.textSubtle)
}
