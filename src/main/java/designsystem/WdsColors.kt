/*
 * Fixed Compose colors, read as plain constants with no theme lookup.
 */
package designsystem

import androidx.compose.ui.graphics.Color

/** The design system's colours. */
object WdsColors {
    val cardBackground = Color(0xFFFFFFFF)
    val textDefault = Color(0xFF222222)
    val textHeading = Color(0xFF111111)
    val textSubtle = Color(0xFF767676)
    val iconSubtle = Color(0xFF9E9E9E)
    val indicatorActive = Color(0xFF21BDDB)
    val indicatorInactive = Color(0xFFD6D6D6)

    /**
     * Primary and Secondary reuse textHeading's and textSubtle's values, so editing those two also
     * changes these.
     */
    val Primary = textHeading
    val Secondary = textSubtle
}
