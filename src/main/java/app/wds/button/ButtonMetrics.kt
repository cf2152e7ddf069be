package app.wds.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Measures every button size shares. */
object ButtonMetrics {
    /** The least width of a button. */
    val minWidth: Dp = 64.dp
}
