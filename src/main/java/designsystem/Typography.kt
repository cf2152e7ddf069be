/*
 * Holds four text styles in one value, with textStyle reading back body; Default is what
 * Theme.LocalTypography yields when no Typography is provided.
 */
package designsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The design system's text styles. */
data class Typography(
    val title: TextStyle,
    val body: TextStyle,
    val description: TextStyle,
    val caption: TextStyle,
) {
    /** The style of running text. */
    val textStyle: TextStyle
        get() = body

    companion object {
        /**
         * Sizes step down from title to caption, with line height 6 to 8 sp above font size (body:
         * 14 over 22 sp); only title is bold.
         */
        val Default = Typography(
            title = TextStyle(fontSize = 18.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold),
            body = TextStyle(fontSize = 14.sp, lineHeight = 22.sp),
            description = TextStyle(fontSize = 13.sp, lineHeight = 20.sp),
            caption = TextStyle(fontSize = 12.sp, lineHeight = 18.sp),
        )
    }
}
