package app.wds.button

import androidx.compose.ui.graphics.Color

/** The app's palette for Compose screens. */
object AppColors {
    /** The fill of a card drawn over an image. */
    val cardContainer: Color = Color.Transparent

    /** The dark end of the gradient over a post's image, keeping the title readable. */
    val postGradient: Color = Color(0x99000000)
}
