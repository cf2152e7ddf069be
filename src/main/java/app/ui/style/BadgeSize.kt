package app.ui.style

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The sizes of a badge: its text size and its padding. */
enum class BadgeSize(val textSize: TextUnit, val padding: Dp) {
    Small(11.sp, 4.dp),
}
