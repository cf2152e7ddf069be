package app.wds.button

import androidx.compose.ui.graphics.Color

/** The app's palette for Compose screens. */
object AppColors {
    /** The fill of a card drawn over an image. */
    val cardContainer: Color = Color.Transparent

    /** The dark end of the gradient over a post's image, keeping the title readable. */
    val postGradient: Color = Color(0x99000000)

    /** The line between the action list's categories. */
    val Divider: Color = Color(0xFFE5E5E5)

    /** The action list's category headings. */
    val CategoryTitle: Color = Color(0xFF767676)

    /** The action list's row labels. */
    val actionListText: Color = Color(0xFF222222)

    /** Text on a plain background. */
    val textPrimary: Color = Color(0xFF222222)

    /** Secondary text, such as an error's explanation. */
    val textSecondary: Color = Color(0xFF5F5F5F)
}
