// Stand-in for the design system's Text composable (material3 Text with the decompiled parameter
// order) under an invented name. Bit n of defaults marks parameter n (from the modifier at 1 to
// onTextLayout at 12) as not given; the style is always given. Colors are packed Compose Colors,
// sizes packed TextUnits.
package material

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import runtime.ComposeRuntime
import runtime.Composer

object Texts {
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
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
        defaults: Int,
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        ComposeRuntime.compose(composer) {
            Text(
                text = text,
                modifier = if (given(1)) modifier ?: Modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle else null,
                letterSpacing = if (given(5)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(6)) textDecoration else null,
                lineHeight = if (given(7)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(8)) textOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(9)) softWrap else true,
                maxLines = if (given(10) && maxLines > 0) maxLines else Int.MAX_VALUE,
                minLines = if (given(11) && minLines > 0) minLines else 1,
                onTextLayout = if (given(12)) onTextLayout else null,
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

    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
