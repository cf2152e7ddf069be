/*
 * Draws a small pill-shaped badge with a percentage, sized by a BadgeSize.
 */
package app.ui.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.style.BadgeSize
import designsystem.WdsColors

/** A rounded badge showing [percent] as "n%". */
@Composable
fun ProgressBadge(percent: Int, size: BadgeSize) {
    // Background comes before padding, so the colour fills the padding too; RoundedCornerShape(50)
    // rounds by half the height, a pill. With Small the padding is 4dp vertical and 8dp
    // horizontal.
    Text(
        text = "$percent%",
        color = Color.White,
        fontSize = size.textSize,
        modifier = Modifier
            .background(WdsColors.indicatorActive, RoundedCornerShape(50))
            .padding(horizontal = size.padding * 2, vertical = size.padding),
    )
}
