package designsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The design system's theme: its type scale. */
object WdsTheme {
    class Typography(val title: TextStyle, val label: TextStyle, val body: TextStyle, val caption: TextStyle, val small: TextStyle) {
        /** A category heading inside a list. */
        val subhead: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)

        /** A line under a title. */
        val subtitle: TextStyle = TextStyle(fontSize = 13.sp)
    }

    val typography = Typography(
        title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
        label = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
        body = TextStyle(fontSize = 14.sp),
        caption = TextStyle(fontSize = 12.sp),
        small = TextStyle(fontSize = 11.sp),
    )
}
