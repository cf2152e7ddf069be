package app.wds.button

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** The design system's text styles, slot by slot (Material 3's type scale). */
data class WdsTypography(
    val displayLarge: TextStyle,
    val displayMedium: TextStyle,
    val displaySmall: TextStyle,
    val headlineLarge: TextStyle,
    val headlineMedium: TextStyle,
    val headlineSmall: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val labelLarge: TextStyle,
    val labelMedium: TextStyle,
) {
    /** Running text. */
    val body: TextStyle get() = bodyMedium

    /** Small print under running text. */
    val caption: TextStyle get() = labelMedium

    /** A button's label. */
    val button: TextStyle get() = labelLarge

    companion object {
        /** The text styles of the composition, the primary set unless one is provided. */
        val LocalTypography = staticCompositionLocalOf { typographyPrimary }
    }
}
