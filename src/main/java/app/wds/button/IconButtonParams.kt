package app.wds.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp

/** The look of an icon button: its style, size and content padding. */
data class IconButtonParams(
    val style: ButtonVariantStyle,
    val size: ButtonSize,
    val contentPadding: PaddingValues,
) {
    companion object {
        /** A round button of the primary colour, 56dp high, with a shadow. */
        val Default = IconButtonParams(
            style = ButtonVariantStyle(shape = CircleShape, elevation = 6.dp),
            size = ButtonSize(56.dp, ButtonSize.large.textSize),
            contentPadding = PaddingValues(16.dp),
        )
    }
}
