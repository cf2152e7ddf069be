package designsystem

import androidx.compose.ui.graphics.Color

/** The design system's colors, as packed Compose Color values. */
object Colors {
    val surfaceMuted: Long = packed(0xFFF3F4F6)
    val textHeading: Long = packed(0xFF111827)
    val textPrimary: Long = packed(0xFF1F2937)
    val textBody: Long = packed(0xFF374151)
    val textSecondary: Long = packed(0xFF6B7280)
    val border: Long = packed(0xFFD1D5DB)

    private fun packed(argb: Long): Long = Color(argb).value.toLong()
}
