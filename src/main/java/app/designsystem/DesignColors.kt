/*
 * Fixed ARGB colours. ButtonStyleDefaults.plain uses textSecondary as its content colour and
 * buttonPressed as its pressed overlay.
 */
package app.designsystem

import androidx.compose.ui.graphics.Color

/** The design system's colours. */
object DesignColors {
    val buttonContent = Color(0xFFFFFFFF)
    val buttonBackground = Color(0xFF21BDDB)
    val buttonPressed = Color(0x1F000000)
    val buttonDisabled = Color(0xFFBDBDBD)
    val gradientStart = Color(0x66000000)
    val textSecondary = Color(0xFF6B7280)
}
