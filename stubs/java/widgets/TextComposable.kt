// Stand-in for the design system's Text composable (material3 Text) under an invented name, in the
// parameter order of the initial screen's call. Colors are packed Compose Colors, sizes packed
// TextUnits; 0, false and null mean "not given". The defaults mask is not read: its bits do not line up
// with these parameters (bit 13 marks the style, which is always given).
package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import runtime.ComposeRuntime

object TextComposable {
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        ComposeRuntime.compose(runtime.Composer(composer)) {
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = if (color != 0L) Color(color.toULong()) else Color.Unspecified,
                fontSize = textUnit(fontSize),
                fontWeight = fontWeight,
                letterSpacing = textUnit(letterSpacing),
                textAlign = textAlign,
                lineHeight = textUnit(lineHeight),
                overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
                minLines = if (minLines > 0) minLines else 1,
                onTextLayout = onTextLayout,
                style = style,
            )
        }
    }

    // A packed TextUnit: the unit type in bits 32-39 (1 sp, 2 em) and the float value in the low bits.
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xffffffffL).toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
